/*
 * Binds the item_txrecord_layout tree, rooted at a RelativeLayout, to an ImageView status icon and
 * four DrawableTextViews. Both inflate overloads end in bind. bind searches for the five children
 * by id in a fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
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

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ItemTxrecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final DrawableTextView tvFcMoney;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvRemark;

  @NonNull
  public final DrawableTextView tvTime;

  private ItemTxrecordLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull DrawableTextView tvFcMoney, @NonNull DrawableTextView tvNickname,
      @NonNull DrawableTextView tvRemark, @NonNull DrawableTextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvFcMoney = tvFcMoney;
    this.tvNickname = tvNickname;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxrecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxrecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; parent only shapes the layout params.
    // Attachment is done explicitly below, and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_txrecord_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxrecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ivStatus, tvFcMoney, tvNickname, tvRemark, tvTime. If, say, tvRemark is absent,
    // id equals R.id.tvRemark at the break, and tvTime is never searched for.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvFcMoney;
      DrawableTextView tvFcMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFcMoney == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      DrawableTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DrawableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all five searches succeeded. The root cast throws a ClassCastException
      // for a root of any other view type.
      return new ItemTxrecordLayoutBinding((RelativeLayout) rootView, ivStatus, tvFcMoney,
          tvNickname, tvRemark, tvTime);
    }
    // This resource name is what distinguishes one missing view from another in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
