/*
 * Binds the include_find_header_layout tree to typed fields: a RelativeLayout root holding an
 * avatar image, a FindAttentViewHolder view, an expandable text and a nickname text. inflate
 * builds the layout and hands it to bind. bind looks up the four children in order and either
 * constructs the binding or throws, naming the first one missing. The list-item bindings reach
 * this class only through bind, passing in the view of their included header.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.viewholder.FindAttentViewHolder;

public final class IncludeFindHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUserHeader;

  /**
   * Looked up like any other child view, so FindAttentViewHolder has to be a View type placed in
   * the layout under this ID.
   */
  @NonNull
  public final FindAttentViewHolder mAttentHolder;

  @NonNull
  public final ExpandableTextView tvExpand;

  @NonNull
  public final DrawableTextView tvNickname;

  private IncludeFindHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivUserHeader, @NonNull FindAttentViewHolder mAttentHolder,
      @NonNull ExpandableTextView tvExpand, @NonNull DrawableTextView tvNickname) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.mAttentHolder = mAttentHolder;
    this.tvExpand = tvExpand;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_find_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Any null lookup breaks out with id still set to the
    // ID just searched.
    missingId: {
      id = R.id.ivUserHeader;
      SimpleDraweeView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.mAttentHolder;
      FindAttentViewHolder mAttentHolder = ViewBindings.findChildViewById(rootView, id);
      if (mAttentHolder == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      ExpandableTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Casting the root here means a header whose root is not a RelativeLayout fails with a
      // ClassCastException, even after all four children were found.
      return new IncludeFindHeaderLayoutBinding((RelativeLayout) rootView, ivUserHeader,
          mAttentHolder, tvExpand, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
