/*
 * Binds the item_bargain_record_send_group layout to typed fields. Its RelativeLayout root holds a
 * goods row, a tag area, a BargainRecordHolder, a BaseRecycleviewLayout and several plain View
 * spacers and lines. inflate builds the tree and passes the root to bind. bind finds sixteen
 * children by ID and takes relyRoot from the root itself, then the private constructor stores them
 * all as final fields. If any ID is absent, bind throws a NullPointerException that names the
 * first missing one, so a layout that no longer matches the fields fails at bind time.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.viewholder.BargainRecordHolder;

public final class ItemBargainRecordSendGroupBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llayGoods;

  /**
   * The field is typed BargainRecordHolder, and bind assigns the lookup result to that type. If
   * the view with this ID is of another class, the assignment throws ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final BargainRecordHolder mCommentChildHolder;

  @NonNull
  public final SimpleDraweeView mIvGoods;

  @NonNull
  public final BaseRecycleviewLayout mRvChildUsers;

  /**
   * This is the same object as rootView. bind takes it from the root by a cast rather than a child
   * lookup, so this field and getRoot() always refer to one view.
   */
  @NonNull
  public final RelativeLayout relyRoot;

  @NonNull
  public final RelativeLayout relyTag;

  @NonNull
  public final DrawableTextView tvGoodsTitle;

  @NonNull
  public final DrawableTextView tvTagA;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLeft0;

  @NonNull
  public final View viewLeft2;

  @NonNull
  public final View viewLineA;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewRight0;

  @NonNull
  public final View viewRight2;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. rootView and relyRoot
   * arrive as the same instance.
   */
  private ItemBargainRecordSendGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llayGoods, @NonNull BargainRecordHolder mCommentChildHolder,
      @NonNull SimpleDraweeView mIvGoods, @NonNull BaseRecycleviewLayout mRvChildUsers,
      @NonNull RelativeLayout relyRoot, @NonNull RelativeLayout relyTag,
      @NonNull DrawableTextView tvGoodsTitle, @NonNull DrawableTextView tvTagA,
      @NonNull View viewBottom, @NonNull View viewLeft, @NonNull View viewLeft0,
      @NonNull View viewLeft2, @NonNull View viewLineA, @NonNull View viewRight,
      @NonNull View viewRight0, @NonNull View viewRight2, @NonNull View viewTop) {
    this.rootView = rootView;
    this.llayGoods = llayGoods;
    this.mCommentChildHolder = mCommentChildHolder;
    this.mIvGoods = mIvGoods;
    this.mRvChildUsers = mRvChildUsers;
    this.relyRoot = relyRoot;
    this.relyTag = relyTag;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvTagA = tvTagA;
    this.viewBottom = viewBottom;
    this.viewLeft = viewLeft;
    this.viewLeft0 = viewLeft0;
    this.viewLeft2 = viewLeft2;
    this.viewLineA = viewLineA;
    this.viewRight = viewRight;
    this.viewRight0 = viewRight0;
    this.viewRight2 = viewRight2;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBargainRecordSendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the view will be placed inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainRecordSendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's root view. parent only supplies
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_bargain_record_send_group, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, otherwise this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainRecordSendGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the throw, with id still set to the failing ID. For
    // example, if viewLeft0 and viewTop are both absent, viewLeft0 is checked first, so its name
    // alone appears in the exception.
    missingId: {
      id = R.id.llayGoods;
      LinearLayout llayGoods = ViewBindings.findChildViewById(rootView, id);
      if (llayGoods == null) {
        break missingId;
      }

      id = R.id.mCommentChildHolder;
      BargainRecordHolder mCommentChildHolder = ViewBindings.findChildViewById(rootView, id);
      if (mCommentChildHolder == null) {
        break missingId;
      }

      id = R.id.mIvGoods;
      SimpleDraweeView mIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (mIvGoods == null) {
        break missingId;
      }

      id = R.id.mRvChildUsers;
      BaseRecycleviewLayout mRvChildUsers = ViewBindings.findChildViewById(rootView, id);
      if (mRvChildUsers == null) {
        break missingId;
      }

      // There is no lookup and no null check for relyRoot because it is the root. If the layout
      // root is not a RelativeLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      RelativeLayout relyRoot = (RelativeLayout) rootView;

      id = R.id.relyTag;
      RelativeLayout relyTag = ViewBindings.findChildViewById(rootView, id);
      if (relyTag == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      DrawableTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvTagA;
      DrawableTextView tvTagA = ViewBindings.findChildViewById(rootView, id);
      if (tvTagA == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewLeft0;
      View viewLeft0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft0 == null) {
        break missingId;
      }

      id = R.id.viewLeft2;
      View viewLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft2 == null) {
        break missingId;
      }

      id = R.id.viewLineA;
      View viewLineA = ViewBindings.findChildViewById(rootView, id);
      if (viewLineA == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.viewRight0;
      View viewRight0 = ViewBindings.findChildViewById(rootView, id);
      if (viewRight0 == null) {
        break missingId;
      }

      id = R.id.viewRight2;
      View viewRight2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRight2 == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once as relyRoot, which is already
      // that same instance.
      return new ItemBargainRecordSendGroupBinding((RelativeLayout) rootView, llayGoods,
          mCommentChildHolder, mIvGoods, mRvChildUsers, relyRoot, relyTag, tvGoodsTitle, tvTagA,
          viewBottom, viewLeft, viewLeft0, viewLeft2, viewLineA, viewRight, viewRight0, viewRight2,
          viewTop);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
