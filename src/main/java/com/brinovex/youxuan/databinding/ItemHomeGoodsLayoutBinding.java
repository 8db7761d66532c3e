/*
 * Gives typed access to the item_home_goods_layout views. The root is a FrameLayout. bind finds
 * six descendants by id, and unlike the other item bindings, relyRoot is a child found by id, not
 * the root. The first view missing in lookup order aborts binding with a NullPointerException that
 * names its id.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ItemHomeGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llayMoneyAfter;

  @NonNull
  public final SimpleDraweeView mivGoods;

  /**
   * This is a separate view found under the root, so it is not the same object as rootView or
   * getRoot().
   */
  @NonNull
  public final RelativeLayout relyRoot;

  @NonNull
  public final DrawableTextView tvGoodsTitle;

  @NonNull
  public final DrawableTextView tvOldMoney;

  @NonNull
  public final DrawableTextView tvTargetPrice;

  private ItemHomeGoodsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llayMoneyAfter, @NonNull SimpleDraweeView mivGoods,
      @NonNull RelativeLayout relyRoot, @NonNull DrawableTextView tvGoodsTitle,
      @NonNull DrawableTextView tvOldMoney, @NonNull DrawableTextView tvTargetPrice) {
    this.rootView = rootView;
    this.llayMoneyAfter = llayMoneyAfter;
    this.mivGoods = mivGoods;
    this.relyRoot = relyRoot;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOldMoney = tvOldMoney;
    this.tvTargetPrice = tvTargetPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment left to addView, inflate returns the layout root that bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsLayoutBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.llayMoneyAfter;
      LinearLayout llayMoneyAfter = ViewBindings.findChildViewById(rootView, id);
      if (llayMoneyAfter == null) {
        break missingId;
      }

      id = R.id.mivGoods;
      SimpleDraweeView mivGoods = ViewBindings.findChildViewById(rootView, id);
      if (mivGoods == null) {
        break missingId;
      }

      // relyRoot has to be found by id here because the root of this layout is a FrameLayout and
      // not the RelativeLayout itself.
      id = R.id.relyRoot;
      RelativeLayout relyRoot = ViewBindings.findChildViewById(rootView, id);
      if (relyRoot == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      DrawableTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvOldMoney;
      DrawableTextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tvTargetPrice;
      DrawableTextView tvTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPrice == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all six lookups succeed, so a root of another type
      // throws ClassCastException at this point.
      return new ItemHomeGoodsLayoutBinding((FrameLayout) rootView, llayMoneyAfter, mivGoods,
          relyRoot, tvGoodsTitle, tvOldMoney, tvTargetPrice);
    }
    // Example: if mivGoods is absent, llayMoneyAfter is found first, id then becomes
    // R.id.mivGoods, and the message names mivGoods. relyRoot and the later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
