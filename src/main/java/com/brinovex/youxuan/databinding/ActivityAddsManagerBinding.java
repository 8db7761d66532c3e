/*
 * Binds the activity_adds_manager layout, which has a LinearLayout root holding a title bar and a
 * BaseRecycleviewLayout list area. inflate builds the tree and bind looks up the two children by
 * id, in that order. bind throws a NullPointerException that names the first child it cannot find.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.youxuan.R;

public final class ActivityAddsManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; main is the same view under a public name.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecycleviewLayout mRvAddsManager;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  @NonNull
  public final LinearLayout main;

  private ActivityAddsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecycleviewLayout mRvAddsManager,
      @NonNull BaseTitleBarNormalLayout mTitleBar, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mRvAddsManager = mRvAddsManager;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_adds_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddsManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the two lookups; if mRvAddsManager is missing, mTitleBar is
    // never searched and the error names mRvAddsManager.
    missingId: {
      id = R.id.mRvAddsManager;
      BaseRecycleviewLayout mRvAddsManager = ViewBindings.findChildViewById(rootView, id);
      if (mRvAddsManager == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById does not return the root view
      // itself.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAddsManagerBinding((LinearLayout) rootView, mRvAddsManager, mTitleBar,
          main);
    }
    // Only a break reaches this line, and it turns the stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
