/*
 * Gives typed access to the item_home_gg_layout views. The root is a LinearLayout that holds two
 * text views. inflate creates the tree and bind resolves the two children, failing on the first
 * that is absent.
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

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ItemHomeGgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayNotify;

  @NonNull
  public final DrawableTextView tvLabelTag;

  @NonNull
  public final DrawableTextView tvLabelTxt;

  /**
   * llayNotify and rootView receive the same object from bind.
   */
  private ItemHomeGgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayNotify, @NonNull DrawableTextView tvLabelTag,
      @NonNull DrawableTextView tvLabelTxt) {
    this.rootView = rootView;
    this.llayNotify = llayNotify;
    this.tvLabelTag = tvLabelTag;
    this.tvLabelTxt = tvLabelTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind gets the layout root, and it is added to
    // parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_home_gg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned. If the root is not a LinearLayout it throws
      // ClassCastException, and it never reaches the break path, which reads id.
      LinearLayout llayNotify = (LinearLayout) rootView;

      id = R.id.tvLabelTag;
      DrawableTextView tvLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTag == null) {
        break missingId;
      }

      id = R.id.tvLabelTxt;
      DrawableTextView tvLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTxt == null) {
        break missingId;
      }

      return new ItemHomeGgLayoutBinding((LinearLayout) rootView, llayNotify, tvLabelTag,
          tvLabelTxt);
    }
    // Example: if tvLabelTag exists but tvLabelTxt does not, id is R.id.tvLabelTxt when the break
    // happens, and that name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
