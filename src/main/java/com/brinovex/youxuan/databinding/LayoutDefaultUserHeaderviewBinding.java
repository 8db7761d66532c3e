/*
 * Binds the two SimpleDraweeView of the default user header layout, looked up by the ids
 * ivDefaultHeader and ivUserHeaderFrame. inflate adds the layout's views into the caller's parent
 * and binds that parent, so the root is a view the caller already owns. bind checks the two ids in
 * field order and throws NullPointerException naming the first one not found.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.youxuan.R;

public final class LayoutDefaultUserHeaderviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView ivDefaultHeader;

  @NonNull
  public final SimpleDraweeView ivUserHeaderFrame;

  private LayoutDefaultUserHeaderviewBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView ivDefaultHeader, @NonNull SimpleDraweeView ivUserHeaderFrame) {
    this.rootView = rootView;
    this.ivDefaultHeader = ivDefaultHeader;
    this.ivUserHeaderFrame = ivUserHeaderFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultUserHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout is attached to parent and parent is then used as the root
    // for every lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_default_user_headerview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDefaultUserHeaderviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivDefaultHeader;
      SimpleDraweeView ivDefaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultHeader == null) {
        break missingId;
      }

      // Only searched after ivDefaultHeader was found; if both are absent, the message names
      // ivDefaultHeader alone.
      id = R.id.ivUserHeaderFrame;
      SimpleDraweeView ivUserHeaderFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeaderFrame == null) {
        break missingId;
      }

      return new LayoutDefaultUserHeaderviewBinding(rootView, ivDefaultHeader, ivUserHeaderFrame);
    }
    // The resource name of the id left by the break is added to the message so the missing view
    // can be traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
