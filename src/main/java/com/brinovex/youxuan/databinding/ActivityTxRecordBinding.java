/*
 * Binds the activity_tx_record layout, whose LinearLayout root holds one required child,
 * mRvRecordLayout of type BaseRecycleviewLayout. inflate creates the tree and calls bind. bind
 * looks up that single id and either returns the binding or throws a NullPointerException with the
 * full resource name. main and getRoot both return the root.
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
import com.brinovex.youxuan.R;

public final class ActivityTxRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecycleviewLayout mRvRecordLayout;

  /**
   * Refers to the same LinearLayout as rootView, filled by a cast in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityTxRecordBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecycleviewLayout mRvRecordLayout, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mRvRecordLayout = mRvRecordLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, and only when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tx_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mRvRecordLayout;
      BaseRecycleviewLayout mRvRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRvRecordLayout == null) {
        break missingId;
      }

      // With a single lookup, the exception can only name R.id.mRvRecordLayout, but this cast can
      // still throw a ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityTxRecordBinding((LinearLayout) rootView, mRvRecordLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
