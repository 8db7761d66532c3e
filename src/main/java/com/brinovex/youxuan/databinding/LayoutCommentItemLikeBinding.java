/*
 * Binds the single DrawableTextView tvLike of the comment like layout. inflate adds the layout's
 * views into the given parent and binds that parent, so getRoot returns the caller's own
 * ViewGroup. bind throws NullPointerException naming tvLike's id when no such view is found under
 * the root.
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

public final class LayoutCommentItemLikeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DrawableTextView tvLike;

  private LayoutCommentItemLikeBinding(@NonNull View rootView,
      @NonNull DrawableTextView tvLike) {
    this.rootView = rootView;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_comment_item_like, parent);
    // The views now live directly in parent, so parent is what bind must search and what getRoot
    // will return.
    return bind(parent);
  }

  @NonNull
  public static LayoutCommentItemLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvLike;
      DrawableTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      return new LayoutCommentItemLikeBinding(rootView, tvLike);
    }
    // Reached only by the break above, so id here is always R.id.tvLike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
