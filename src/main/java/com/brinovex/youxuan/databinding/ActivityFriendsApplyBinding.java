/*
 * Binds the activity_friends_apply layout. inflate builds the tree and passes its root to bind,
 * which looks up the two required children by ID and throws, naming the first one missing. The
 * main field is the root itself, so it and rootView refer to one object.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.youxuan.R;

public final class ActivityFriendsApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseRecycleviewLayout mRvUsers;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  @NonNull
  public final RelativeLayout main;

  private ActivityFriendsApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRecycleviewLayout mRvUsers, @NonNull BaseTitleBarNormalLayout mTitleBar,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mRvUsers = mRvUsers;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attaching, when asked, happens next
    // through addView, so a parent is then required.
    View root = inflater.inflate(R.layout.activity_friends_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsApplyBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so the failure path can name mRvUsers or mTitleBar, whichever
    // was missing first.
    int id;
    missingId: {
      id = R.id.mRvUsers;
      BaseRecycleviewLayout mRvUsers = ViewBindings.findChildViewById(rootView, id);
      if (mRvUsers == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // No ID lookup for this field: it aliases the root, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      // Reached only if both lookups returned non-null, and the root is passed twice, as rootView
      // and as main.
      return new ActivityFriendsApplyBinding((RelativeLayout) rootView, mRvUsers, mTitleBar, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
