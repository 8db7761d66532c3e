/*
 * Binds the bargain-success dialog layout to typed fields for its button, close image, goods image
 * and container, and four text views. Callers inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. bind looks up the eight children in declaration order
 * and constructs the binding only after all are found. The first absent view ends the search and
 * becomes the subject of the thrown exception.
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
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class DialogBargainSuccessLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind relies on it being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivCloase;

  /**
   * Typed as SimpleDraweeView, so the view declared under mIvGoods in the layout must be of that
   * class or a subclass.
   */
  @NonNull
  public final SimpleDraweeView mIvGoods;

  @NonNull
  public final RelativeLayout relyGoods;

  @NonNull
  public final DrawableTextView tvGoodsInfoName;

  @NonNull
  public final DrawableTextView tvKjMoney;

  @NonNull
  public final DrawableTextView tvLookLook;

  @NonNull
  public final DrawableTextView tvOldMoney;

  private DialogBargainSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull ImageView ivCloase, @NonNull SimpleDraweeView mIvGoods,
      @NonNull RelativeLayout relyGoods, @NonNull DrawableTextView tvGoodsInfoName,
      @NonNull DrawableTextView tvKjMoney, @NonNull DrawableTextView tvLookLook,
      @NonNull DrawableTextView tvOldMoney) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivCloase = ivCloase;
    this.mIvGoods = mIvGoods;
    this.relyGoods = relyGoods;
    this.tvGoodsInfoName = tvGoodsInfoName;
    this.tvKjMoney = tvKjMoney;
    this.tvLookLook = tvLookLook;
    this.tvOldMoney = tvOldMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBargainSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is created without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBargainSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root;
    // attaching is done in the next step, and only on request.
    View root = inflater.inflate(R.layout.dialog_bargain_success_layout, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBargainSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Eight lookups run in sequence. If, say, mIvGoods were absent, btnLogin and ivCloase would be
    // found, id would be set to R.id.mIvGoods, and the break would skip the remaining five
    // lookups.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivCloase;
      ImageView ivCloase = ViewBindings.findChildViewById(rootView, id);
      if (ivCloase == null) {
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

      id = R.id.tvGoodsInfoName;
      DrawableTextView tvGoodsInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfoName == null) {
        break missingId;
      }

      id = R.id.tvKjMoney;
      DrawableTextView tvKjMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvKjMoney == null) {
        break missingId;
      }

      id = R.id.tvLookLook;
      DrawableTextView tvLookLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLookLook == null) {
        break missingId;
      }

      id = R.id.tvOldMoney;
      DrawableTextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      return new DialogBargainSuccessLayoutBinding((LinearLayout) rootView, btnLogin, ivCloase,
          mIvGoods, relyGoods, tvGoodsInfoName, tvKjMoney, tvLookLook, tvOldMoney);
    }
    // Resolves the stored numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
