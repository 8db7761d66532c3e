/*
 * Binds the dialog_select_adds_layout layout's list view and add button to typed fields. inflate
 * builds the layout and hands its root to bind, which checks mRvAdds first and then tvAdd,
 * creating the binding only if both exist.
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
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class DialogSelectAddsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecycleviewLayout mRvAdds;

  @NonNull
  public final DrawableTextView tvAdd;

  /**
   * Reached only through bind, so both fields hold non-null views.
   */
  private DialogSelectAddsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecycleviewLayout mRvAdds, @NonNull DrawableTextView tvAdd) {
    this.rootView = rootView;
    this.mRvAdds = mRvAdds;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout params, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_select_adds_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID of the first absent view: mRvAdds is checked before tvAdd, so if
    // both are missing the error names mRvAdds.
    missingId: {
      id = R.id.mRvAdds;
      BaseRecycleviewLayout mRvAdds = ViewBindings.findChildViewById(rootView, id);
      if (mRvAdds == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      DrawableTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSelectAddsLayoutBinding((LinearLayout) rootView, mRvAdds, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
