/*
 * Binds the layout_bargain_record_receiver tree, rooted at a RelativeLayout, to a SimpleDraweeView
 * and six DrawableTextViews. The inflate overloads create the tree and pass it to bind. bind
 * searches for the seven children by id in declaration order and builds the binding only when
 * every one is found. The first id that finds nothing is turned into its resource name and thrown
 * in a NullPointerException, so a partial binding is never returned.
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

public final class LayoutBargainRecordReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUserHeader;

  @NonNull
  public final DrawableTextView tvBargain;

  @NonNull
  public final DrawableTextView tvMoney;

  @NonNull
  public final DrawableTextView tvMoney2;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvStatus;

  @NonNull
  public final DrawableTextView tvTime;

  private LayoutBargainRecordReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivUserHeader, @NonNull DrawableTextView tvBargain,
      @NonNull DrawableTextView tvMoney, @NonNull DrawableTextView tvMoney2,
      @NonNull DrawableTextView tvNickname, @NonNull DrawableTextView tvStatus,
      @NonNull DrawableTextView tvTime) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.tvBargain = tvBargain;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBargainRecordReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no parent-derived layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBargainRecordReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only informs layout params. If attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_bargain_record_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBargainRecordReceiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the most recent search. For example, if tvMoney is found but tvMoney2 is not, the
    // break leaves id as R.id.tvMoney2. tvNickname, tvStatus and tvTime are then not searched.
    missingId: {
      id = R.id.ivUserHeader;
      SimpleDraweeView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvBargain;
      DrawableTextView tvBargain = ViewBindings.findChildViewById(rootView, id);
      if (tvBargain == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      DrawableTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      DrawableTextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      DrawableTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DrawableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with all seven children present. The root cast throws a ClassCastException if
      // the root is not a RelativeLayout.
      return new LayoutBargainRecordReceiverBinding((RelativeLayout) rootView, ivUserHeader,
          tvBargain, tvMoney, tvMoney2, tvNickname, tvStatus, tvTime);
    }
    // The resource name is looked up only on this failure path, and the exception message includes
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
