/*
 * Binds the item_bargain_record_send_child layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind finds ten children by ID under a RelativeLayout root and hands
 * them to the private constructor, so callers reach each view through a final field instead of
 * doing their own lookups. The binding holds only these references and has no other state. A
 * layout that lacks any of the IDs fails in bind with a NullPointerException that names the ID,
 * rather than later when the view is first used.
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

public final class ItemBargainRecordSendChildBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUserHeader;

  @NonNull
  public final RelativeLayout relyInfo;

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

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLeft1;

  @NonNull
  public final View viewRight1;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the stored
   * fields is ever null.
   */
  private ItemBargainRecordSendChildBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivUserHeader, @NonNull RelativeLayout relyInfo,
      @NonNull DrawableTextView tvMoney, @NonNull DrawableTextView tvMoney2,
      @NonNull DrawableTextView tvNickname, @NonNull DrawableTextView tvStatus,
      @NonNull DrawableTextView tvTime, @NonNull View viewBottomLine, @NonNull View viewLeft1,
      @NonNull View viewRight1) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.relyInfo = relyInfo;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewBottomLine = viewBottomLine;
    this.viewLeft1 = viewLeft1;
    this.viewRight1 = viewRight1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBargainRecordSendChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the view will live inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainRecordSendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root view rather than
    // parent. parent is still passed so the layout params can be built from it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_bargain_record_send_child, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, otherwise this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainRecordSendChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that failed. For example, if tvMoney and tvTime are both absent, the
    // break at tvMoney fires first and only tvMoney is reported.
    missingId: {
      id = R.id.ivUserHeader;
      SimpleDraweeView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.relyInfo;
      RelativeLayout relyInfo = ViewBindings.findChildViewById(rootView, id);
      if (relyInfo == null) {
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

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewLeft1;
      View viewLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft1 == null) {
        break missingId;
      }

      id = R.id.viewRight1;
      View viewRight1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRight1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemBargainRecordSendChildBinding((RelativeLayout) rootView, ivUserHeader,
          relyInfo, tvMoney, tvMoney2, tvNickname, tvStatus, tvTime, viewBottomLine, viewLeft1,
          viewRight1);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
