/*
 * Binds the activity_bargain_details layout to typed, non-null fields so callers reach its views
 * without repeated lookups. Callers start with either inflate overload, which inflates the layout
 * and hands its root to bind; bind can also be called directly on a root inflated elsewhere. bind
 * looks up each required view by id in a fixed order and wraps the included skeleton layout in its
 * own binding. Only then does it call the private constructor, so an instance exists only when
 * every view was found. The first missing view ends the lookups with a NullPointerException naming
 * its id.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.weight.RoundedProgressBar;

public final class ActivityBargainDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivAppbarBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgSub;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llayHint;

  /**
   * Holds a nested binding for an included layout rather than the included view itself, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final IncludeBargainDetailsShimmerBinding mGSkeletonRoot;

  @NonNull
  public final SimpleDraweeView mIvGoods;

  @NonNull
  public final NestedScrollView mNsView;

  @NonNull
  public final RoundedProgressBar mProgressBar;

  @NonNull
  public final BaseRecycleviewLayout mRvLayout;

  @NonNull
  public final DrawableTextView mTvEmpty;

  @NonNull
  public final RelativeLayout relyAppbar;

  @NonNull
  public final RelativeLayout relyBargainInfo;

  @NonNull
  public final RelativeLayout relyGoodsDetails;

  @NonNull
  public final DrawableTextView tvAppbarTitle;

  @NonNull
  public final DrawableTextView tvCurrentMoney;

  @NonNull
  public final DrawableTextView tvCurrentTag;

  @NonNull
  public final DrawableTextView tvGoodsTitle;

  @NonNull
  public final DrawableTextView tvHint;

  @NonNull
  public final DrawableTextView tvMbMoney;

  @NonNull
  public final DrawableTextView tvOldMoney;

  @NonNull
  public final DrawableTextView tvProgress;

  @NonNull
  public final DrawableTextView tvResult;

  @NonNull
  public final DrawableTextView tvTag;

  @NonNull
  public final DrawableTextView tvTotalNum;

  @NonNull
  public final DrawableTextView tvtTitleA;

  @NonNull
  public final DrawableTextView tvtTitleB;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewAppbarStatus;

  private ActivityBargainDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView ivAppbarBack, @NonNull ImageView ivBg, @NonNull ImageView ivBgSub,
      @NonNull ImageView ivShare, @NonNull LinearLayout llayHint,
      @NonNull IncludeBargainDetailsShimmerBinding mGSkeletonRoot,
      @NonNull SimpleDraweeView mIvGoods, @NonNull NestedScrollView mNsView,
      @NonNull RoundedProgressBar mProgressBar, @NonNull BaseRecycleviewLayout mRvLayout,
      @NonNull DrawableTextView mTvEmpty, @NonNull RelativeLayout relyAppbar,
      @NonNull RelativeLayout relyBargainInfo, @NonNull RelativeLayout relyGoodsDetails,
      @NonNull DrawableTextView tvAppbarTitle, @NonNull DrawableTextView tvCurrentMoney,
      @NonNull DrawableTextView tvCurrentTag, @NonNull DrawableTextView tvGoodsTitle,
      @NonNull DrawableTextView tvHint, @NonNull DrawableTextView tvMbMoney,
      @NonNull DrawableTextView tvOldMoney, @NonNull DrawableTextView tvProgress,
      @NonNull DrawableTextView tvResult, @NonNull DrawableTextView tvTag,
      @NonNull DrawableTextView tvTotalNum, @NonNull DrawableTextView tvtTitleA,
      @NonNull DrawableTextView tvtTitleB, @NonNull View viewAppbarStatus) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivAppbarBack = ivAppbarBack;
    this.ivBg = ivBg;
    this.ivBgSub = ivBgSub;
    this.ivShare = ivShare;
    this.llayHint = llayHint;
    this.mGSkeletonRoot = mGSkeletonRoot;
    this.mIvGoods = mIvGoods;
    this.mNsView = mNsView;
    this.mProgressBar = mProgressBar;
    this.mRvLayout = mRvLayout;
    this.mTvEmpty = mTvEmpty;
    this.relyAppbar = relyAppbar;
    this.relyBargainInfo = relyBargainInfo;
    this.relyGoodsDetails = relyGoodsDetails;
    this.tvAppbarTitle = tvAppbarTitle;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvCurrentTag = tvCurrentTag;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvHint = tvHint;
    this.tvMbMoney = tvMbMoney;
    this.tvOldMoney = tvOldMoney;
    this.tvProgress = tvProgress;
    this.tvResult = tvResult;
    this.tvTag = tvTag;
    this.tvTotalNum = tvTotalNum;
    this.tvtTitleA = tvtTitleA;
    this.tvtTitleB = tvtTitleB;
    this.viewAppbarStatus = viewAppbarStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until something adds it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match
    // parent, while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.activity_bargain_details, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, since parent
    // is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing any required id fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityBargainDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the error below names it. Lookups run in a fixed order, so when several
    // views are missing only the first in this order is reported. Example: if btnShare is found
    // but ivAppbarBack is not, the break leaves id at R.id.ivAppbarBack and the message names that
    // entry.
    missingId: {
      id = R.id.btnShare;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; the declared variable type sets the result type, so a view of another class under this
      // id fails with ClassCastException rather than as null.
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivAppbarBack;
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgSub;
      ImageView ivBgSub = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSub == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llayHint;
      LinearLayout llayHint = ViewBindings.findChildViewById(rootView, id);
      if (llayHint == null) {
        break missingId;
      }

      id = R.id.mGSkeletonRoot;
      // Looked up as a plain View because its typed fields live in the included layout's own
      // binding class.
      View mGSkeletonRoot = ViewBindings.findChildViewById(rootView, id);
      if (mGSkeletonRoot == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups,
      // and it goes to the constructor in place of the raw view.
      IncludeBargainDetailsShimmerBinding binding_mGSkeletonRoot = IncludeBargainDetailsShimmerBinding.bind(mGSkeletonRoot);

      id = R.id.mIvGoods;
      SimpleDraweeView mIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (mIvGoods == null) {
        break missingId;
      }

      id = R.id.mNsView;
      NestedScrollView mNsView = ViewBindings.findChildViewById(rootView, id);
      if (mNsView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      RoundedProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mRvLayout;
      BaseRecycleviewLayout mRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRvLayout == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      DrawableTextView mTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.relyAppbar;
      RelativeLayout relyAppbar = ViewBindings.findChildViewById(rootView, id);
      if (relyAppbar == null) {
        break missingId;
      }

      id = R.id.relyBargainInfo;
      RelativeLayout relyBargainInfo = ViewBindings.findChildViewById(rootView, id);
      if (relyBargainInfo == null) {
        break missingId;
      }

      id = R.id.relyGoodsDetails;
      RelativeLayout relyGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (relyGoodsDetails == null) {
        break missingId;
      }

      id = R.id.tvAppbarTitle;
      DrawableTextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentMoney;
      DrawableTextView tvCurrentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tvCurrentTag;
      DrawableTextView tvCurrentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTag == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      DrawableTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      DrawableTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMbMoney;
      DrawableTextView tvMbMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMbMoney == null) {
        break missingId;
      }

      id = R.id.tvOldMoney;
      DrawableTextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      DrawableTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvResult;
      DrawableTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTag;
      DrawableTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      DrawableTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvtTitleA;
      DrawableTextView tvtTitleA = ViewBindings.findChildViewById(rootView, id);
      if (tvtTitleA == null) {
        break missingId;
      }

      id = R.id.tvtTitleB;
      DrawableTextView tvtTitleB = ViewBindings.findChildViewById(rootView, id);
      if (tvtTitleB == null) {
        break missingId;
      }

      id = R.id.viewAppbarStatus;
      View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast assumes rootView is a RelativeLayout; any
      // other root that happens to contain these ids throws ClassCastException here.
      return new ActivityBargainDetailsBinding((RelativeLayout) rootView, btnShare, ivAppbarBack,
          ivBg, ivBgSub, ivShare, llayHint, binding_mGSkeletonRoot, mIvGoods, mNsView, mProgressBar,
          mRvLayout, mTvEmpty, relyAppbar, relyBargainInfo, relyGoodsDetails, tvAppbarTitle,
          tvCurrentMoney, tvCurrentTag, tvGoodsTitle, tvHint, tvMbMoney, tvOldMoney, tvProgress,
          tvResult, tvTag, tvTotalNum, tvtTitleA, tvtTitleB, viewAppbarStatus);
    }
    // getResourceName gives the full package:type/entry form. A missing btnShare reports something
    // like "Missing required view with ID: com.brinovex.youxuan:id/btnShare".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate see this same exception, since inflate always ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
