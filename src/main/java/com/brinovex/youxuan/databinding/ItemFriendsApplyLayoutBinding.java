/*
 * Gives typed access to the views of the item_friends_apply_layout resource so callers need no
 * lookups of their own. inflate builds the view tree and passes its root to bind. bind finds each
 * required child by id and stores them in a new instance whose fields never change. The root must
 * be a RelativeLayout that holds all seven looked-up children, or bind throws.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

public final class ItemFriendsApplyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserHeaderHolder ivUserHeader;

  @NonNull
  public final LinearLayout llayBtns;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout relyRoot;

  @NonNull
  public final DrawableTextView tvFalse;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvRemark;

  @NonNull
  public final DrawableTextView tvStatus;

  @NonNull
  public final DrawableTextView tvTure;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ItemFriendsApplyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull UserHeaderHolder ivUserHeader, @NonNull LinearLayout llayBtns,
      @NonNull RelativeLayout relyRoot, @NonNull DrawableTextView tvFalse,
      @NonNull DrawableTextView tvNickname, @NonNull DrawableTextView tvRemark,
      @NonNull DrawableTextView tvStatus, @NonNull DrawableTextView tvTure) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.llayBtns = llayBtns;
    this.relyRoot = relyRoot;
    this.tvFalse = tvFalse;
    this.tvNickname = tvNickname;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTure = tvTure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView makes inflate return the layout's own root rather
    // than the parent, and the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_friends_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsApplyLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.ivUserHeader;
      UserHeaderHolder ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.llayBtns;
      LinearLayout llayBtns = ViewBindings.findChildViewById(rootView, id);
      if (llayBtns == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of taking
      // the missing-id path.
      RelativeLayout relyRoot = (RelativeLayout) rootView;

      id = R.id.tvFalse;
      DrawableTextView tvFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvFalse == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      DrawableTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      DrawableTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTure;
      DrawableTextView tvTure = ViewBindings.findChildViewById(rootView, id);
      if (tvTure == null) {
        break missingId;
      }

      return new ItemFriendsApplyLayoutBinding((RelativeLayout) rootView, ivUserHeader, llayBtns,
          relyRoot, tvFalse, tvNickname, tvRemark, tvStatus, tvTure);
    }
    // Example: if the layout lacks tvRemark, the four earlier lookups succeed and id is
    // R.id.tvRemark at the break, so the message ends with its package:id/tvRemark name. When
    // several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
