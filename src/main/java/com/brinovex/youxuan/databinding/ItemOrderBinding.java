/*
 * Binds the item_order layout, whose root is a RelativeLayout, to typed fields. Both inflate
 * overloads build the view tree and pass it to bind. bind searches for each required child by id,
 * in a fixed order, and creates the binding only when every search succeeds. If a search finds
 * nothing, it throws a NullPointerException naming the first id that came back empty. The root is
 * not searched for: it is stored both as rootView and as relyOrder, so getRoot() and relyOrder
 * return the same object.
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
import com.brinovex.youxuan.weight.OrderBtnsViewHolder;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OrderBtnsViewHolder mBtnsViewHolder;

  @NonNull
  public final SimpleDraweeView mIvGoods;

  @NonNull
  public final RelativeLayout relyGoods;

  /**
   * This holds the root view itself. bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout relyOrder;

  @NonNull
  public final RelativeLayout relyOrderInfo;

  @NonNull
  public final DrawableTextView tvGoodsTitle;

  @NonNull
  public final DrawableTextView tvOrderNum;

  @NonNull
  public final DrawableTextView tvOrderStatus;

  @NonNull
  public final DrawableTextView tvPayMoney;

  @NonNull
  public final DrawableTextView tvProgressTitle;

  private ItemOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull OrderBtnsViewHolder mBtnsViewHolder, @NonNull SimpleDraweeView mIvGoods,
      @NonNull RelativeLayout relyGoods, @NonNull RelativeLayout relyOrder,
      @NonNull RelativeLayout relyOrderInfo, @NonNull DrawableTextView tvGoodsTitle,
      @NonNull DrawableTextView tvOrderNum, @NonNull DrawableTextView tvOrderStatus,
      @NonNull DrawableTextView tvPayMoney, @NonNull DrawableTextView tvProgressTitle) {
    this.rootView = rootView;
    this.mBtnsViewHolder = mBtnsViewHolder;
    this.mIvGoods = mIvGoods;
    this.relyGoods = relyGoods;
    this.relyOrder = relyOrder;
    this.relyOrderInfo = relyOrderInfo;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayMoney = tvPayMoney;
    this.tvProgressTitle = tvProgressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params derived from a parent and is
   * returned unattached.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching happens below. If attachToParent is true, parent must be non-null, or the addView
    // call throws.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned just before each search, so after a break it still holds the id that
    // failed. For example, if mIvGoods is absent, the exception names R.id.mIvGoods, and the views
    // after it are never searched.
    missingId: {
      id = R.id.mBtnsViewHolder;
      OrderBtnsViewHolder mBtnsViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mBtnsViewHolder == null) {
        break missingId;
      }

      id = R.id.mIvGoods;
      SimpleDraweeView mIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (mIvGoods == null) {
        break missingId;
      }

      id = R.id.relyGoods;
      RelativeLayout relyGoods = ViewBindings.findChildViewById(rootView, id);
      if (relyGoods == null) {
        break missingId;
      }

      // There is no search here because the root is taken as relyOrder. The cast throws a
      // ClassCastException if the root is not a RelativeLayout; the same cast is repeated for
      // rootView at construction.
      RelativeLayout relyOrder = (RelativeLayout) rootView;

      id = R.id.relyOrderInfo;
      RelativeLayout relyOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (relyOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      DrawableTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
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

      id = R.id.tvPayMoney;
      DrawableTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      DrawableTextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      // Reached only after all nine searched views were found. The constructor just stores the
      // references.
      return new ItemOrderBinding((RelativeLayout) rootView, mBtnsViewHolder, mIvGoods, relyGoods,
          relyOrder, relyOrderInfo, tvGoodsTitle, tvOrderNum, tvOrderStatus, tvPayMoney,
          tvProgressTitle);
    }
    // Converts the numeric id into its resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
