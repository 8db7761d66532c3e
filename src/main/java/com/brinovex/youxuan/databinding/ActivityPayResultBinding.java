/*
 * Holds typed references to the views of the payment result layout. inflate builds
 * R.layout.activity_pay_result and passes the root to bind. bind looks up each required child by
 * id, throws with the id's resource name at the first absent one, and otherwise calls the private
 * constructor. The root must be a LinearLayout and is exposed through both getRoot and main.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final DrawableTextView tvResult;

  @NonNull
  public final DrawableTextView tvResultHint;

  /**
   * Only bind calls this, after all six id lookups returned views. The three ImageView and two
   * DrawableTextView arguments share types, so their order must match the fields.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnHome,
      @NonNull ImageView btnPay, @NonNull ImageView ivResult,
      @NonNull BaseTitleBarNormalLayout mTitleBar, @NonNull LinearLayout main,
      @NonNull DrawableTextView tvResult, @NonNull DrawableTextView tvResultHint) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnPay = btnPay;
    this.ivResult = ivResult;
    this.mTitleBar = mTitleBar;
    this.main = main;
    this.tvResult = tvResult;
    this.tvResultHint = tvResultHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root rather than
    // parent, which only supplies layout params. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing breaks out
    // with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnPay;
      ImageView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root itself is taken without a lookup. A root of any other type throws
      // ClassCastException here, after the first four lookups have already passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvResult;
      DrawableTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultHint;
      DrawableTextView tvResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint == null) {
        break missingId;
      }

      return new ActivityPayResultBinding((LinearLayout) rootView, btnHome, btnPay, ivResult,
          mTitleBar, main, tvResult, tvResultHint);
    }
    // Reached only through a break, so id holds the absent view. For example, if only tvResultHint
    // is missing, the message ends in id/tvResultHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
