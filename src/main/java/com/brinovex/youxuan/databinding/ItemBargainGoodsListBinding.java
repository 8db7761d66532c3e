/*
 * Binds item_bargain_goods_list, a RelativeLayout root, to typed references for a
 * DownTimeItemView, a SimpleDraweeView, a RoundedProgressBar and four DrawableTextView children.
 * Both inflate overloads finish in bind, the only path to an instance. bind looks up the seven
 * children by id in field order, takes the root itself as relyGoods partway through, and throws a
 * NullPointerException naming the first missing id. A layout change that removes or renames any of
 * these ids therefore fails at bind time, not when the field is first used.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.viewholder.DownTimeItemView;
import com.brinovex.youxuan.weight.RoundedProgressBar;

public final class ItemBargainGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found as a child by id like the others; if the layout element is not a DownTimeItemView, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DownTimeItemView mDownTimeViewHolder;

  @NonNull
  public final SimpleDraweeView mIvGoods;

  @NonNull
  public final RoundedProgressBar mProgressBar;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final RelativeLayout relyGoods;

  @NonNull
  public final DrawableTextView tvBuy;

  @NonNull
  public final DrawableTextView tvGoodsTitle;

  @NonNull
  public final DrawableTextView tvProgressResult;

  @NonNull
  public final DrawableTextView tvProgressTitle;

  private ItemBargainGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull DownTimeItemView mDownTimeViewHolder, @NonNull SimpleDraweeView mIvGoods,
      @NonNull RoundedProgressBar mProgressBar, @NonNull RelativeLayout relyGoods,
      @NonNull DrawableTextView tvBuy, @NonNull DrawableTextView tvGoodsTitle,
      @NonNull DrawableTextView tvProgressResult, @NonNull DrawableTextView tvProgressTitle) {
    this.rootView = rootView;
    this.mDownTimeViewHolder = mDownTimeViewHolder;
    this.mIvGoods = mIvGoods;
    this.mProgressBar = mProgressBar;
    this.relyGoods = relyGoods;
    this.tvBuy = tvBuy;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvProgressResult = tvProgressResult;
    this.tvProgressTitle = tvProgressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is detached and has no container layout params.
   */
  @NonNull
  public static ItemBargainGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params, and addView below needs
    // it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bargain_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainGoodsListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break carries the failing id out of the block. For example,
    // if the first three children are found but tvBuy is not, id is R.id.tvBuy. tvGoodsTitle,
    // tvProgressResult and tvProgressTitle are then never checked, so the message names only
    // tvBuy.
    int id;
    missingId: {
      id = R.id.mDownTimeViewHolder;
      DownTimeItemView mDownTimeViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mDownTimeViewHolder == null) {
        break missingId;
      }

      id = R.id.mIvGoods;
      SimpleDraweeView mIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (mIvGoods == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      RoundedProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException only if the three earlier children were found; otherwise the missing-id
      // exception comes first.
      RelativeLayout relyGoods = (RelativeLayout) rootView;

      id = R.id.tvBuy;
      DrawableTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      DrawableTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvProgressResult;
      DrawableTextView tvProgressResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressResult == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      DrawableTextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      return new ItemBargainGoodsListBinding((RelativeLayout) rootView, mDownTimeViewHolder,
          mIvGoods, mProgressBar, relyGoods, tvBuy, tvGoodsTitle, tvProgressResult,
          tvProgressTitle);
    }
    // Reached only via a break; resolves the id to a name such as package:id/tvBuy for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
