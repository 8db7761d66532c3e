/*
 * Binds 28 child views of the activity_submit_order layout to typed final fields; one of them is
 * stored as a binding for an included layout. inflate builds the tree and passes it to bind. bind
 * looks up each required child by ID in a fixed order, wraps the mGSkeletonRoot view with
 * IncludeSubmitOrderShimmerBinding.bind, and hands everything to the private constructor. The
 * first lookup that returns null ends the search, and the method throws with that view's resource
 * name. A caller therefore gets either a fully populated binding or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivitySubmitOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llayDownTime;

  /**
   * Holds the IncludeSubmitOrderShimmerBinding built from the view found under this ID, not that
   * view itself.
   */
  @NonNull
  public final IncludeSubmitOrderShimmerBinding mGSkeletonRoot;

  /**
   * Typed as Fresco's SimpleDraweeView; bind assigns the lookup result to this type, so a view of
   * another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView mIvGoods;

  /**
   * Spelled mtitleBar with a lowercase t, unlike mTitleBar in the other bindings; callers must use
   * this exact name.
   */
  @NonNull
  public final BaseTitleBarNormalLayout mtitleBar;

  @NonNull
  public final RelativeLayout relyAddress;

  @NonNull
  public final RelativeLayout relyAlipay;

  @NonNull
  public final RelativeLayout relyGoods;

  @NonNull
  public final RelativeLayout relyOrderInfo;

  @NonNull
  public final RelativeLayout relyOrderInfo1;

  @NonNull
  public final RelativeLayout relyOrderInfo2;

  @NonNull
  public final RelativeLayout relyWechat;

  @NonNull
  public final DrawableTextView tvAddsInfo;

  @NonNull
  public final DrawableTextView tvAddsUserInfo;

  @NonNull
  public final DrawableTextView tvDiscountMoney;

  @NonNull
  public final DrawableTextView tvDtContent;

  @NonNull
  public final DrawableTextView tvDtPre;

  @NonNull
  public final DrawableTextView tvGoodsTitle;

  @NonNull
  public final DrawableTextView tvMoney;

  @NonNull
  public final DrawableTextView tvPayMoney;

  @NonNull
  public final DrawableTextView tvPayTag;

  @NonNull
  public final DrawableTextView tvSelectAddress;

  @NonNull
  public final DrawableTextView tvTagA;

  @NonNull
  public final DrawableTextView tvTotalMoney;

  /**
   * Plain View fields, so any view class under these IDs is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private; bind is its only caller and passes arguments in declaration order. Adding a field
   * means changing the signature, the assignments and the call in bind together.
   */
  private ActivitySubmitOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llayDownTime,
      @NonNull IncludeSubmitOrderShimmerBinding mGSkeletonRoot,
      @NonNull SimpleDraweeView mIvGoods, @NonNull BaseTitleBarNormalLayout mtitleBar,
      @NonNull RelativeLayout relyAddress, @NonNull RelativeLayout relyAlipay,
      @NonNull RelativeLayout relyGoods, @NonNull RelativeLayout relyOrderInfo,
      @NonNull RelativeLayout relyOrderInfo1, @NonNull RelativeLayout relyOrderInfo2,
      @NonNull RelativeLayout relyWechat, @NonNull DrawableTextView tvAddsInfo,
      @NonNull DrawableTextView tvAddsUserInfo, @NonNull DrawableTextView tvDiscountMoney,
      @NonNull DrawableTextView tvDtContent, @NonNull DrawableTextView tvDtPre,
      @NonNull DrawableTextView tvGoodsTitle, @NonNull DrawableTextView tvMoney,
      @NonNull DrawableTextView tvPayMoney, @NonNull DrawableTextView tvPayTag,
      @NonNull DrawableTextView tvSelectAddress, @NonNull DrawableTextView tvTagA,
      @NonNull DrawableTextView tvTotalMoney, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.llayDownTime = llayDownTime;
    this.mGSkeletonRoot = mGSkeletonRoot;
    this.mIvGoods = mIvGoods;
    this.mtitleBar = mtitleBar;
    this.relyAddress = relyAddress;
    this.relyAlipay = relyAlipay;
    this.relyGoods = relyGoods;
    this.relyOrderInfo = relyOrderInfo;
    this.relyOrderInfo1 = relyOrderInfo1;
    this.relyOrderInfo2 = relyOrderInfo2;
    this.relyWechat = relyWechat;
    this.tvAddsInfo = tvAddsInfo;
    this.tvAddsUserInfo = tvAddsUserInfo;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDtContent = tvDtContent;
    this.tvDtPre = tvDtPre;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMoney = tvMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTag = tvPayTag;
    this.tvSelectAddress = tvSelectAddress;
    this.tvTagA = tvTagA;
    this.tvTotalMoney = tvTotalMoney;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent only supplies layout
    // params. Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view is reported only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to one shared throw. id is updated before each
    // lookup, so after a break it names the view that was missing. Lookups follow field order, so
    // when several views are absent only the first, such as btnBuy, is reported.
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.llayDownTime;
      LinearLayout llayDownTime = ViewBindings.findChildViewById(rootView, id);
      if (llayDownTime == null) {
        break missingId;
      }

      id = R.id.mGSkeletonRoot;
      // Looked up as a plain View and only null-checked here; what it must contain is left to the
      // nested bind below.
      View mGSkeletonRoot = ViewBindings.findChildViewById(rootView, id);
      if (mGSkeletonRoot == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind surfaces
      // before mIvGoods and the later IDs are checked.
      IncludeSubmitOrderShimmerBinding binding_mGSkeletonRoot = IncludeSubmitOrderShimmerBinding.bind(mGSkeletonRoot);

      id = R.id.mIvGoods;
      SimpleDraweeView mIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (mIvGoods == null) {
        break missingId;
      }

      id = R.id.mtitleBar;
      BaseTitleBarNormalLayout mtitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mtitleBar == null) {
        break missingId;
      }

      id = R.id.relyAddress;
      RelativeLayout relyAddress = ViewBindings.findChildViewById(rootView, id);
      if (relyAddress == null) {
        break missingId;
      }

      id = R.id.relyAlipay;
      RelativeLayout relyAlipay = ViewBindings.findChildViewById(rootView, id);
      if (relyAlipay == null) {
        break missingId;
      }

      id = R.id.relyGoods;
      RelativeLayout relyGoods = ViewBindings.findChildViewById(rootView, id);
      if (relyGoods == null) {
        break missingId;
      }

      id = R.id.relyOrderInfo;
      RelativeLayout relyOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (relyOrderInfo == null) {
        break missingId;
      }

      id = R.id.relyOrderInfo1;
      RelativeLayout relyOrderInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (relyOrderInfo1 == null) {
        break missingId;
      }

      id = R.id.relyOrderInfo2;
      RelativeLayout relyOrderInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (relyOrderInfo2 == null) {
        break missingId;
      }

      id = R.id.relyWechat;
      RelativeLayout relyWechat = ViewBindings.findChildViewById(rootView, id);
      if (relyWechat == null) {
        break missingId;
      }

      id = R.id.tvAddsInfo;
      DrawableTextView tvAddsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddsInfo == null) {
        break missingId;
      }

      id = R.id.tvAddsUserInfo;
      DrawableTextView tvAddsUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddsUserInfo == null) {
        break missingId;
      }

      id = R.id.tvDiscountMoney;
      DrawableTextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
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

      id = R.id.tvGoodsTitle;
      DrawableTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      DrawableTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      DrawableTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayTag;
      DrawableTextView tvPayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTag == null) {
        break missingId;
      }

      id = R.id.tvSelectAddress;
      DrawableTextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tvTagA;
      DrawableTextView tvTagA = ViewBindings.findChildViewById(rootView, id);
      if (tvTagA == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      DrawableTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last of the 28 lookups; reaching the return means every ID resolved to a non-null view.
      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Arguments must match the
      // constructor's parameter order; because many share a type, such as the 12 DrawableTextView
      // parameters, a swapped pair would still compile.
      return new ActivitySubmitOrderBinding((RelativeLayout) rootView, btnBuy, ivAlipay, ivWechat,
          llayDownTime, binding_mGSkeletonRoot, mIvGoods, mtitleBar, relyAddress, relyAlipay,
          relyGoods, relyOrderInfo, relyOrderInfo1, relyOrderInfo2, relyWechat, tvAddsInfo,
          tvAddsUserInfo, tvDiscountMoney, tvDtContent, tvDtPre, tvGoodsTitle, tvMoney, tvPayMoney,
          tvPayTag, tvSelectAddress, tvTagA, tvTotalMoney, viewLine, viewLine1);
    }
    // getResourceName returns the package:type/entry form. For example, if ivWechat were the first
    // absent view, the message would end in id/ivWechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
