/*
 * Binds the seven DrawableTextView of the order button row layout. inflate adds the layout's views
 * into the caller's parent and passes that parent to bind, so the binding's root is the caller's
 * own ViewGroup. bind looks the ids up one by one in field order, from tvLookWl to tvOrderTrue,
 * and only when every one is found builds the binding. Otherwise it throws NullPointerException
 * naming the first id not found, and does not check the rest.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class LayoutOrderBtnsViewholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DrawableTextView tvLookWl;

  @NonNull
  public final DrawableTextView tvOrderCancel;

  @NonNull
  public final DrawableTextView tvOrderDelete;

  @NonNull
  public final DrawableTextView tvOrderHintFh;

  @NonNull
  public final DrawableTextView tvOrderPay;

  @NonNull
  public final DrawableTextView tvOrderPay2;

  @NonNull
  public final DrawableTextView tvOrderTrue;

  private LayoutOrderBtnsViewholderBinding(@NonNull View rootView,
      @NonNull DrawableTextView tvLookWl, @NonNull DrawableTextView tvOrderCancel,
      @NonNull DrawableTextView tvOrderDelete, @NonNull DrawableTextView tvOrderHintFh,
      @NonNull DrawableTextView tvOrderPay, @NonNull DrawableTextView tvOrderPay2,
      @NonNull DrawableTextView tvOrderTrue) {
    this.rootView = rootView;
    this.tvLookWl = tvLookWl;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderHintFh = tvOrderHintFh;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPay2 = tvOrderPay2;
    this.tvOrderTrue = tvOrderTrue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBtnsViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required: the views are attached to it and it is then the root for every lookup
    // and for getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflater attaches the views to parent, so the returned view is
    // not kept.
    inflater.inflate(R.layout.layout_order_btns_viewholder, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOrderBtnsViewholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks sets which id is reported: a layout lacking both tvOrderPay2 and
      // tvOrderTrue reports tvOrderPay2, since it is checked first, and tvOrderTrue is never
      // searched.
      id = R.id.tvLookWl;
      DrawableTextView tvLookWl = ViewBindings.findChildViewById(rootView, id);
      if (tvLookWl == null) {
        break missingId;
      }

      id = R.id.tvOrderCancel;
      DrawableTextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderDelete;
      DrawableTextView tvOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelete == null) {
        break missingId;
      }

      id = R.id.tvOrderHintFh;
      DrawableTextView tvOrderHintFh = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHintFh == null) {
        break missingId;
      }

      id = R.id.tvOrderPay;
      DrawableTextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tvOrderPay2;
      // tvOrderPay2 is a separate id from tvOrderPay, so each must exist on its own for the
      // binding to be built.
      DrawableTextView tvOrderPay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay2 == null) {
        break missingId;
      }

      id = R.id.tvOrderTrue;
      DrawableTextView tvOrderTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTrue == null) {
        break missingId;
      }

      return new LayoutOrderBtnsViewholderBinding(rootView, tvLookWl, tvOrderCancel, tvOrderDelete,
          tvOrderHintFh, tvOrderPay, tvOrderPay2, tvOrderTrue);
    }
    // id holds whichever of the seven ids broke out first; getResourceName gives its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
