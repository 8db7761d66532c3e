/*
 * Binds the single DrawableTextView tvComment of the find comment layout. inflate adds the
 * layout's views into the caller's parent and binds that parent rather than a new view. bind
 * throws NullPointerException naming tvComment's id when no view with it is found under the root.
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

public final class LayoutFindCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DrawableTextView tvComment;

  private LayoutFindCommentBinding(@NonNull View rootView,
      @NonNull DrawableTextView tvComment) {
    this.rootView = rootView;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent, so parent also serves as the root for bind and
    // getRoot.
    inflater.inflate(R.layout.layout_find_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFindCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvComment;
      DrawableTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new LayoutFindCommentBinding(rootView, tvComment);
    }
    // id is always R.id.tvComment here, as that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
