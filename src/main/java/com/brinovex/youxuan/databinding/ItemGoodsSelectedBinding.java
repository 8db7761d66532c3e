/*
 * Gives typed access to the views of the item_goods_selected layout. The root is a RelativeLayout
 * that holds a check image, a product image and four text views. inflate builds the tree and hands
 * it to bind, which resolves the children in a fixed order. The first one that is absent stops the
 * process with a NullPointerException that names its id.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ItemGoodsSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SimpleDraweeView mIvGoods;

  /**
   * This is the root itself, assigned by cast in bind, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relyGoods;

  @NonNull
  public final DrawableTextView tvGoodsTitle;

  @NonNull
  public final DrawableTextView tvMoney;

  @NonNull
  public final DrawableTextView tvMoneyTag;

  @NonNull
  public final DrawableTextView tvOMoney;

  /**
   * The constructor is reached only from bind, once every argument has been checked for null.
   */
  private ItemGoodsSelectedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull SimpleDraweeView mIvGoods, @NonNull RelativeLayout relyGoods,
      @NonNull DrawableTextView tvGoodsTitle, @NonNull DrawableTextView tvMoney,
      @NonNull DrawableTextView tvMoneyTag, @NonNull DrawableTextView tvOMoney) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.mIvGoods = mIvGoods;
    this.relyGoods = relyGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTag = tvMoneyTag;
    this.tvOMoney = tvOMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so bind receives the layout root and not the parent.
    // Attachment happens afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSelectedBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which id failed.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.mIvGoods;
      SimpleDraweeView mIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (mIvGoods == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a RelativeLayout; anything else throws
      // ClassCastException.
      RelativeLayout relyGoods = (RelativeLayout) rootView;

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

      id = R.id.tvMoneyTag;
      DrawableTextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvOMoney;
      DrawableTextView tvOMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOMoney == null) {
        break missingId;
      }

      return new ItemGoodsSelectedBinding((RelativeLayout) rootView, ivCheck, mIvGoods, relyGoods,
          tvGoodsTitle, tvMoney, tvMoneyTag, tvOMoney);
    }
    // Example: if tvMoneyTag is absent, ivCheck, mIvGoods, tvGoodsTitle and tvMoney are found
    // first, and the exception message names tvMoneyTag. No later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
