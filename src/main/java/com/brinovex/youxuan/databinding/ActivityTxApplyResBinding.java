/*
 * Binds the activity_tx_apply_res layout, whose LinearLayout root holds two required child views.
 * inflate builds the tree and passes its root to bind. bind finds btnTure and then tvTag3, and
 * throws a NullPointerException naming the first one that is absent. main is the root itself,
 * obtained by a cast.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivityTxApplyResBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTure;

  /**
   * Same object as the private rootView; bind fills it by casting the root, so it cannot be
   * reported missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final DrawableTextView tvTag3;

  private ActivityTxApplyResBinding(@NonNull LinearLayout rootView, @NonNull Button btnTure,
      @NonNull LinearLayout main, @NonNull DrawableTextView tvTag3) {
    this.rootView = rootView;
    this.btnTure = btnTure;
    this.main = main;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxApplyResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxApplyResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tx_apply_res, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxApplyResBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnTure;
      Button btnTure = ViewBindings.findChildViewById(rootView, id);
      if (btnTure == null) {
        break missingId;
      }

      // Cast without a lookup: a root that is not a LinearLayout fails here with a
      // ClassCastException before tvTag3 is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvTag3;
      DrawableTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      return new ActivityTxApplyResBinding((LinearLayout) rootView, btnTure, main, tvTag3);
    }
    // id can only be R.id.btnTure or R.id.tvTag3 here, since each is assigned just before its own
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
