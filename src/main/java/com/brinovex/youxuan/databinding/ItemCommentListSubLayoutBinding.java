/*
 * Binds the views of the item_comment_list_sub_layout resource to typed final fields: a
 * RelativeLayout root holding a LinearLayout, a CommentLikeHolder, a UserHeaderHolder and five
 * DrawableTextViews. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind checks every
 * required child before building the object, so a constructed binding never holds a null view, and
 * the first missing view aborts with a NullPointerException naming its id.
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
import com.brinovex.youxuan.viewholder.CommentLikeHolder;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

public final class ItemCommentListSubLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llayContent;

  @NonNull
  public final CommentLikeHolder mCommontLikeHolder;

  @NonNull
  public final UserHeaderHolder mUserHeader;

  /**
   * Not a looked-up child: bind fills it by casting the root view itself, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout relySubRoop;

  @NonNull
  public final DrawableTextView tvContent;

  @NonNull
  public final DrawableTextView tvGTag;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvReNickname;

  @NonNull
  public final DrawableTextView tvTime;

  private ItemCommentListSubLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llayContent, @NonNull CommentLikeHolder mCommontLikeHolder,
      @NonNull UserHeaderHolder mUserHeader, @NonNull RelativeLayout relySubRoop,
      @NonNull DrawableTextView tvContent, @NonNull DrawableTextView tvGTag,
      @NonNull DrawableTextView tvNickname, @NonNull DrawableTextView tvReNickname,
      @NonNull DrawableTextView tvTime) {
    this.rootView = rootView;
    this.llayContent = llayContent;
    this.mCommontLikeHolder = mCommontLikeHolder;
    this.mUserHeader = mUserHeader;
    this.relySubRoop = relySubRoop;
    this.tvContent = tvContent;
    this.tvGTag = tvGTag;
    this.tvNickname = tvNickname;
    this.tvReNickname = tvReNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs; with true,
    // LayoutInflater would return parent instead. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_comment_list_sub_layout, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListSubLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The return below is reached only if no lookup breaks out; any break jumps past this block
    // with id still holding the id that failed.
    missingId: {
      id = R.id.llayContent;
      LinearLayout llayContent = ViewBindings.findChildViewById(rootView, id);
      if (llayContent == null) {
        break missingId;
      }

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

      // The root is cast here rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException instead of reaching the missing-view path.
      RelativeLayout relySubRoop = (RelativeLayout) rootView;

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

      id = R.id.tvReNickname;
      DrawableTextView tvReNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvReNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DrawableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null.
      return new ItemCommentListSubLayoutBinding((RelativeLayout) rootView, llayContent,
          mCommontLikeHolder, mUserHeader, relySubRoop, tvContent, tvGTag, tvNickname, tvReNickname,
          tvTime);
    }
    // Lookups run in field order and stop at the first failure, so only one id is reported. If
    // tvGTag and tvTime are both absent, id still holds R.id.tvGTag and the message names that.
    // getResourceName turns the int into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
