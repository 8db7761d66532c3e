/*
 * Binds the single DrawableTextView tvAttent of the find attent layout. inflate adds the layout's
 * views into the caller's parent and binds that parent, so getRoot returns the given ViewGroup.
 * bind throws NullPointerException naming tvAttent's id when that view is not found under the
 * root.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class LayoutFindAttentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DrawableTextView tvAttent;

  private LayoutFindAttentBinding(@NonNull View rootView, @NonNull DrawableTextView tvAttent) {
    this.rootView = rootView;
    this.tvAttent = tvAttent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindAttentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, since the views must be attached to it and it is
    // then searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_find_attent, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFindAttentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAttent;
      DrawableTextView tvAttent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttent == null) {
        break missingId;
      }

      return new LayoutFindAttentBinding(rootView, tvAttent);
    }
    // The only way here is the break above, so this always names R.id.tvAttent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
