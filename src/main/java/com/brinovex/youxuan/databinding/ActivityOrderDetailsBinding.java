/*
 * Holds typed references to the views of the order details layout so callers do not look up ids
 * again. inflate builds R.layout.activity_order_details and passes its root to bind. bind finds
 * each required child by id, throws with the id's resource name at the first one that is absent,
 * and otherwise passes every found view to the private constructor. The root must be a
 * RelativeLayout and is exposed both through getRoot and through the public main field. One child,
 * mGSkeletonRoot, is wrapped in its own nested binding instead of being kept as a plain view.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.weight.OrderBtnsViewHolder;

/**
 * Instances come only from bind, so every public field refers to a view that was present when
 * binding ran; all fields are final and never reassigned.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Same object as main; it is private and typed as RelativeLayout so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppbarBack;

  @NonNull
  public final ImageView ivWl;

  @NonNull
  public final LinearLayout llayOrderHint;

  @NonNull
  public final LinearLayout llayWl;

  /**
   * A custom view type found by id like the other fields, so it has to be a View subclass present
   * in the layout.
   */
  @NonNull
  public final OrderBtnsViewHolder mBtnsViewHolder;

  /**
   * Holds a nested binding rather than a view; the nested binding's root is the child found under
   * R.id.mGSkeletonRoot, and callers reach the views inside that child through the nested
   * binding's own fields.
   */
  @NonNull
  public final IncludeOrderDetailsShimmerBinding mGSkeletonRoot;

  @NonNull
  public final SimpleDraweeView mIvGoods;

  @NonNull
  public final SimpleDraweeView mIvWlinfo;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relyAddress;

  @NonNull
  public final RelativeLayout relyCjsj;

  @NonNull
  public final RelativeLayout relyFhsj;

  @NonNull
  public final RelativeLayout relyGoods;

  @NonNull
  public final RelativeLayout relyPayTime;

  @NonNull
  public final RelativeLayout relyTitleBar;

  @NonNull
  public final RelativeLayout relyWhiteRoot;

  @NonNull
  public final RelativeLayout relyWlInfo;

  @NonNull
  public final DrawableTextView tvAddsInfo;

  @NonNull
  public final DrawableTextView tvAddsUInfo;

  @NonNull
  public final DrawableTextView tvAddsUpdate;

  @NonNull
  public final DrawableTextView tvAppbarTitle;

  @NonNull
  public final DrawableTextView tvCjTime;

  @NonNull
  public final DrawableTextView tvDtContent;

  @NonNull
  public final DrawableTextView tvDtPre;

  @NonNull
  public final DrawableTextView tvDtSuffix;

  @NonNull
  public final DrawableTextView tvFhTime;

  @NonNull
  public final DrawableTextView tvGoodsGg;

  @NonNull
  public final DrawableTextView tvGoodsMoney;

  @NonNull
  public final DrawableTextView tvGoodsNum;

  @NonNull
  public final DrawableTextView tvGoodsTitle;

  @NonNull
  public final DrawableTextView tvKjMoney;

  @NonNull
  public final DrawableTextView tvOrderHint;

  @NonNull
  public final DrawableTextView tvOrderNum;

  @NonNull
  public final DrawableTextView tvOrderStatus;

  @NonNull
  public final DrawableTextView tvOrderTime;

  @NonNull
  public final DrawableTextView tvPayMoney;

  @NonNull
  public final DrawableTextView tvPayTime;

  @NonNull
  public final DrawableTextView tvPayType;

  @NonNull
  public final DrawableTextView tvTag;

  @NonNull
  public final DrawableTextView tvTag2;

  @NonNull
  public final DrawableTextView tvTotalMoney;

  @NonNull
  public final DrawableTextView tvYfMoney;

  @NonNull
  public final View viewAppbarStatus;

  @NonNull
  public final View viewTopInfo;

  @NonNull
  public final View viewWl;

  /**
   * Private, so a binding can only be built after bind has checked every lookup. Arguments must
   * follow the field order exactly, since most of them share the type DrawableTextView and a
   * swapped pair would still compile.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppbarBack,
      @NonNull ImageView ivWl, @NonNull LinearLayout llayOrderHint, @NonNull LinearLayout llayWl,
      @NonNull OrderBtnsViewHolder mBtnsViewHolder,
      @NonNull IncludeOrderDetailsShimmerBinding mGSkeletonRoot, @NonNull SimpleDraweeView mIvGoods,
      @NonNull SimpleDraweeView mIvWlinfo, @NonNull RelativeLayout main,
      @NonNull RelativeLayout relyAddress, @NonNull RelativeLayout relyCjsj,
      @NonNull RelativeLayout relyFhsj, @NonNull RelativeLayout relyGoods,
      @NonNull RelativeLayout relyPayTime, @NonNull RelativeLayout relyTitleBar,
      @NonNull RelativeLayout relyWhiteRoot, @NonNull RelativeLayout relyWlInfo,
      @NonNull DrawableTextView tvAddsInfo, @NonNull DrawableTextView tvAddsUInfo,
      @NonNull DrawableTextView tvAddsUpdate, @NonNull DrawableTextView tvAppbarTitle,
      @NonNull DrawableTextView tvCjTime, @NonNull DrawableTextView tvDtContent,
      @NonNull DrawableTextView tvDtPre, @NonNull DrawableTextView tvDtSuffix,
      @NonNull DrawableTextView tvFhTime, @NonNull DrawableTextView tvGoodsGg,
      @NonNull DrawableTextView tvGoodsMoney, @NonNull DrawableTextView tvGoodsNum,
      @NonNull DrawableTextView tvGoodsTitle, @NonNull DrawableTextView tvKjMoney,
      @NonNull DrawableTextView tvOrderHint, @NonNull DrawableTextView tvOrderNum,
      @NonNull DrawableTextView tvOrderStatus, @NonNull DrawableTextView tvOrderTime,
      @NonNull DrawableTextView tvPayMoney, @NonNull DrawableTextView tvPayTime,
      @NonNull DrawableTextView tvPayType, @NonNull DrawableTextView tvTag,
      @NonNull DrawableTextView tvTag2, @NonNull DrawableTextView tvTotalMoney,
      @NonNull DrawableTextView tvYfMoney, @NonNull View viewAppbarStatus, @NonNull View viewTopInfo,
      @NonNull View viewWl) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // the lookups in bind.
    this.rootView = rootView;
    this.ivAppbarBack = ivAppbarBack;
    this.ivWl = ivWl;
    this.llayOrderHint = llayOrderHint;
    this.llayWl = llayWl;
    this.mBtnsViewHolder = mBtnsViewHolder;
    this.mGSkeletonRoot = mGSkeletonRoot;
    this.mIvGoods = mIvGoods;
    this.mIvWlinfo = mIvWlinfo;
    this.main = main;
    this.relyAddress = relyAddress;
    this.relyCjsj = relyCjsj;
    this.relyFhsj = relyFhsj;
    this.relyGoods = relyGoods;
    this.relyPayTime = relyPayTime;
    this.relyTitleBar = relyTitleBar;
    this.relyWhiteRoot = relyWhiteRoot;
    this.relyWlInfo = relyWlInfo;
    this.tvAddsInfo = tvAddsInfo;
    this.tvAddsUInfo = tvAddsUInfo;
    this.tvAddsUpdate = tvAddsUpdate;
    this.tvAppbarTitle = tvAppbarTitle;
    this.tvCjTime = tvCjTime;
    this.tvDtContent = tvDtContent;
    this.tvDtPre = tvDtPre;
    this.tvDtSuffix = tvDtSuffix;
    this.tvFhTime = tvFhTime;
    this.tvGoodsGg = tvGoodsGg;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvKjMoney = tvKjMoney;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTotalMoney = tvTotalMoney;
    this.tvYfMoney = tvYfMoney;
    this.viewAppbarStatus = viewAppbarStatus;
    this.viewTopInfo = viewTopInfo;
    this.viewWl = viewWl;
  }

  /**
   * Returns the outer RelativeLayout through the ViewBinding contract, so generic code can reach
   * the root without knowing this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while still returning the inflated root. With attach set to true, the inflater
    // would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, so a layout edit that drops one of these ids fails
    // at inflation time rather than later when a field is used.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast to one both for main and for the
   * constructor; a root of another type throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing breaks out
    // with its id so it can be reported below.
    int id;
    // Falling out of the labelled block leaves id holding the last id tried, which is the one that
    // came back null.
    missingId: {
      id = R.id.ivAppbarBack;
      // Lookups run in a fixed order, so only the first absent view in this order is reported. For
      // example, if ivAppbarBack and tvOrderNum were both missing, only ivAppbarBack would be
      // named.
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      id = R.id.ivWl;
      ImageView ivWl = ViewBindings.findChildViewById(rootView, id);
      if (ivWl == null) {
        break missingId;
      }

      id = R.id.llayOrderHint;
      LinearLayout llayOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (llayOrderHint == null) {
        break missingId;
      }

      id = R.id.llayWl;
      LinearLayout llayWl = ViewBindings.findChildViewById(rootView, id);
      if (llayWl == null) {
        break missingId;
      }

      id = R.id.mBtnsViewHolder;
      OrderBtnsViewHolder mBtnsViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mBtnsViewHolder == null) {
        break missingId;
      }

      id = R.id.mGSkeletonRoot;
      // Found as a plain View because only its presence is checked here; the views inside it are
      // reached through the nested binding built on the next step.
      View mGSkeletonRoot = ViewBindings.findChildViewById(rootView, id);
      if (mGSkeletonRoot == null) {
        break missingId;
      }
      // The nested binding is stored in the field instead of the raw view, so callers use
      // binding_mGSkeletonRoot's fields for the included part.
      IncludeOrderDetailsShimmerBinding binding_mGSkeletonRoot = IncludeOrderDetailsShimmerBinding.bind(mGSkeletonRoot);

      id = R.id.mIvGoods;
      SimpleDraweeView mIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (mIvGoods == null) {
        break missingId;
      }

      id = R.id.mIvWlinfo;
      SimpleDraweeView mIvWlinfo = ViewBindings.findChildViewById(rootView, id);
      if (mIvWlinfo == null) {
        break missingId;
      }

      // No lookup and no null check are needed for the root itself. If the layout's outer element
      // is not a RelativeLayout, the cast throws here, after the earlier lookups have already
      // passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.relyAddress;
      RelativeLayout relyAddress = ViewBindings.findChildViewById(rootView, id);
      if (relyAddress == null) {
        break missingId;
      }

      id = R.id.relyCjsj;
      RelativeLayout relyCjsj = ViewBindings.findChildViewById(rootView, id);
      if (relyCjsj == null) {
        break missingId;
      }

      id = R.id.relyFhsj;
      RelativeLayout relyFhsj = ViewBindings.findChildViewById(rootView, id);
      if (relyFhsj == null) {
        break missingId;
      }

      id = R.id.relyGoods;
      RelativeLayout relyGoods = ViewBindings.findChildViewById(rootView, id);
      if (relyGoods == null) {
        break missingId;
      }

      id = R.id.relyPayTime;
      RelativeLayout relyPayTime = ViewBindings.findChildViewById(rootView, id);
      if (relyPayTime == null) {
        break missingId;
      }

      id = R.id.relyTitleBar;
      RelativeLayout relyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (relyTitleBar == null) {
        break missingId;
      }

      id = R.id.relyWhiteRoot;
      RelativeLayout relyWhiteRoot = ViewBindings.findChildViewById(rootView, id);
      if (relyWhiteRoot == null) {
        break missingId;
      }

      id = R.id.relyWlInfo;
      RelativeLayout relyWlInfo = ViewBindings.findChildViewById(rootView, id);
      if (relyWlInfo == null) {
        break missingId;
      }

      id = R.id.tvAddsInfo;
      DrawableTextView tvAddsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddsInfo == null) {
        break missingId;
      }

      id = R.id.tvAddsUInfo;
      DrawableTextView tvAddsUInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddsUInfo == null) {
        break missingId;
      }

      id = R.id.tvAddsUpdate;
      DrawableTextView tvAddsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddsUpdate == null) {
        break missingId;
      }

      id = R.id.tvAppbarTitle;
      DrawableTextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      id = R.id.tvCjTime;
      DrawableTextView tvCjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCjTime == null) {
        break missingId;
      }

      id = R.id.tvDtContent;
      DrawableTextView tvDtContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDtContent == null) {
        break missingId;
      }

      id = R.id.tvDtPre;
      DrawableTextView tvDtPre = ViewBindings.findChildViewById(rootView, id);
      if (tvDtPre == null) {
        break missingId;
      }

      id = R.id.tvDtSuffix;
      DrawableTextView tvDtSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvDtSuffix == null) {
        break missingId;
      }

      id = R.id.tvFhTime;
      DrawableTextView tvFhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFhTime == null) {
        break missingId;
      }

      id = R.id.tvGoodsGg;
      DrawableTextView tvGoodsGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsGg == null) {
        break missingId;
      }

      id = R.id.tvGoodsMoney;
      DrawableTextView tvGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      DrawableTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      DrawableTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvKjMoney;
      DrawableTextView tvKjMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvKjMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderHint;
      DrawableTextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      DrawableTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      DrawableTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      DrawableTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      DrawableTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      DrawableTextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      DrawableTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvTag;
      DrawableTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      DrawableTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      DrawableTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvYfMoney;
      DrawableTextView tvYfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYfMoney == null) {
        break missingId;
      }

      id = R.id.viewAppbarStatus;
      View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarStatus == null) {
        break missingId;
      }

      id = R.id.viewTopInfo;
      View viewTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTopInfo == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 44 id lookups found
      // a view.
      id = R.id.viewWl;
      View viewWl = ViewBindings.findChildViewById(rootView, id);
      if (viewWl == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing main; both refer to the same object, so the
      // private rootView field and main end up identical.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, ivAppbarBack, ivWl,
          llayOrderHint, llayWl, mBtnsViewHolder, binding_mGSkeletonRoot, mIvGoods, mIvWlinfo,
          main, relyAddress, relyCjsj, relyFhsj, relyGoods, relyPayTime, relyTitleBar, relyWhiteRoot,
          relyWlInfo, tvAddsInfo, tvAddsUInfo, tvAddsUpdate, tvAppbarTitle, tvCjTime, tvDtContent,
          tvDtPre, tvDtSuffix, tvFhTime, tvGoodsGg, tvGoodsMoney, tvGoodsNum, tvGoodsTitle,
          tvKjMoney, tvOrderHint, tvOrderNum, tvOrderStatus, tvOrderTime, tvPayMoney, tvPayTime,
          tvPayType, tvTag, tvTag2, tvTotalMoney, tvYfMoney, viewAppbarStatus, viewTopInfo, viewWl);
    }
    // Reached only through a break, with id still naming the missing view. getResourceName turns
    // it into package:type/entry form, so a missing tvOrderNum is reported with a name ending in
    // id/tvOrderNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time with the view's name, instead of leaving a null field to fail on a later
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
