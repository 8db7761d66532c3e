/*
 * Binds the item_comment_list_group layout to typed fields. inflate builds the tree and passes the
 * root to bind. bind finds six children by ID and uses the root itself as relyGroupRoop, then the
 * private constructor stores them so callers get each view directly. A missing ID makes bind throw
 * a NullPointerException that names the first one not found.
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

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.viewholder.CommentLikeHolder;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

public final class ItemCommentListGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentLikeHolder mCommontLikeHolder;

  @NonNull
  public final UserHeaderHolder mUserHeader;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout relyGroupRoop;

  @NonNull
  public final DrawableTextView tvContent;

  @NonNull
  public final DrawableTextView tvGTag;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvTime;

  /**
   * Only bind calls this, and only once every lookup is non-null. rootView and relyGroupRoop are
   * one instance.
   */
  private ItemCommentListGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentLikeHolder mCommontLikeHolder, @NonNull UserHeaderHolder mUserHeader,
      @NonNull RelativeLayout relyGroupRoop, @NonNull DrawableTextView tvContent,
      @NonNull DrawableTextView tvGTag, @NonNull DrawableTextView tvNickname,
      @NonNull DrawableTextView tvTime) {
    this.rootView = rootView;
    this.mCommontLikeHolder = mCommontLikeHolder;
    this.mUserHeader = mUserHeader;
    this.relyGroupRoop = relyGroupRoop;
    this.tvContent = tvContent;
    this.tvGTag = tvGTag;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params; use the three-argument form when a
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's root view. Attaching, when asked for,
    // needs a non-null parent and happens through addView.
    View root = inflater.inflate(R.layout.item_comment_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and reaches the throw with id holding the failing ID. For example,
    // if tvContent and tvTime are both absent, only tvContent is reported because it is checked
    // first.
    missingId: {
      id = R.id.mCommontLikeHolder;
      CommentLikeHolder mCommontLikeHolder = ViewBindings.findChildViewById(rootView, id);
      if (mCommontLikeHolder == null) {
        break missingId;
      }

      id = R.id.mUserHeader;
      UserHeaderHolder mUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (mUserHeader == null) {
        break missingId;
      }

      // The root is taken as relyGroupRoop with no lookup and no null check. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout relyGroupRoop = (RelativeLayout) rootView;

      id = R.id.tvContent;
      DrawableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGTag;
      DrawableTextView tvGTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGTag == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DrawableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommentListGroupBinding((RelativeLayout) rootView, mCommontLikeHolder,
          mUserHeader, relyGroupRoop, tvContent, tvGTag, tvNickname, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
