/*
 * Gives typed access to the five views of the comment-child layout: a FrameLayout, a RecyclerView
 * and three DrawableTextView. inflate puts the layout's views straight into the caller's parent
 * and then passes that parent to bind, so the binding's root is the parent itself. bind looks up
 * each id under that root in field order and builds the binding only when all five are found.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class LayoutCommentItemChildBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flyLoadding;

  @NonNull
  public final RecyclerView mRecycleviewSub;

  @NonNull
  public final DrawableTextView tvLoadding;

  @NonNull
  public final DrawableTextView tvLoaddingEnd;

  @NonNull
  public final DrawableTextView tvTotalSize;

  private LayoutCommentItemChildBinding(@NonNull View rootView,
      @NonNull FrameLayout flyLoadding, @NonNull RecyclerView mRecycleviewSub,
      @NonNull DrawableTextView tvLoadding, @NonNull DrawableTextView tvLoaddingEnd,
      @NonNull DrawableTextView tvTotalSize) {
    this.rootView = rootView;
    this.flyLoadding = flyLoadding;
    this.mRecycleviewSub = mRecycleviewSub;
    this.tvLoadding = tvLoadding;
    this.tvLoaddingEnd = tvLoaddingEnd;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the inflated views are attached to it and it becomes the root that
    // bind searches, so a null is reported here with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the views to parent, so its return value is not
    // needed.
    inflater.inflate(R.layout.layout_comment_item_child, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommentItemChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flyLoadding;
      FrameLayout flyLoadding = ViewBindings.findChildViewById(rootView, id);
      if (flyLoadding == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if tvLoadding is absent, id stays at R.id.tvLoadding, the
      // later two ids are never searched, and only tvLoadding is named.
      id = R.id.mRecycleviewSub;
      RecyclerView mRecycleviewSub = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleviewSub == null) {
        break missingId;
      }

      id = R.id.tvLoadding;
      DrawableTextView tvLoadding = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadding == null) {
        break missingId;
      }

      id = R.id.tvLoaddingEnd;
      DrawableTextView tvLoaddingEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaddingEnd == null) {
        break missingId;
      }

      id = R.id.tvTotalSize;
      DrawableTextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      return new LayoutCommentItemChildBinding(rootView, flyLoadding, mRecycleviewSub, tvLoadding,
          tvLoaddingEnd, tvTotalSize);
    }
    // getResourceName turns the id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
