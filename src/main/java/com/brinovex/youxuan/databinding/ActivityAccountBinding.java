/*
 * Binds the activity_account layout to typed fields: a title bar, four RelativeLayout rows and two
 * DrawableTextView labels, plus the LinearLayout root. Inflation and binding are split, so a
 * caller can either inflate a new tree or bind a tree that already exists. bind checks the
 * required children in a fixed order and stops at the first absent one, which it reports by
 * resource name in a NullPointerException.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same view as the public main field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout relyAccount;

  @NonNull
  public final RelativeLayout relyAuth;

  @NonNull
  public final RelativeLayout relyPssd;

  @NonNull
  public final RelativeLayout relyTx;

  @NonNull
  public final DrawableTextView tvAuthStatus;

  @NonNull
  public final DrawableTextView tvPhone;

  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleBarNormalLayout mTitleBar, @NonNull LinearLayout main,
      @NonNull RelativeLayout relyAccount, @NonNull RelativeLayout relyAuth,
      @NonNull RelativeLayout relyPssd, @NonNull RelativeLayout relyTx,
      @NonNull DrawableTextView tvAuthStatus, @NonNull DrawableTextView tvPhone) {
    this.rootView = rootView;
    this.mTitleBar = mTitleBar;
    this.main = main;
    this.relyAccount = relyAccount;
    this.relyAuth = relyAuth;
    this.relyPssd = relyPssd;
    this.relyTx = relyTx;
    this.tvAuthStatus = tvAuthStatus;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent there is nothing to attach to, so attachToParent is
    // forced to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, so passing
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each one setting id first, so a break leaves id pointing at the
    // first missing view. If mTitleBar and relyAuth both exist but relyAccount does not, the error
    // names relyAccount and relyAuth is never searched.
    missingId: {
      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only below
      // the view it is given.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.relyAccount;
      RelativeLayout relyAccount = ViewBindings.findChildViewById(rootView, id);
      if (relyAccount == null) {
        break missingId;
      }

      id = R.id.relyAuth;
      RelativeLayout relyAuth = ViewBindings.findChildViewById(rootView, id);
      if (relyAuth == null) {
        break missingId;
      }

      id = R.id.relyPssd;
      RelativeLayout relyPssd = ViewBindings.findChildViewById(rootView, id);
      if (relyPssd == null) {
        break missingId;
      }

      id = R.id.relyTx;
      RelativeLayout relyTx = ViewBindings.findChildViewById(rootView, id);
      if (relyTx == null) {
        break missingId;
      }

      id = R.id.tvAuthStatus;
      DrawableTextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      DrawableTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityAccountBinding((LinearLayout) rootView, mTitleBar, main, relyAccount,
          relyAuth, relyPssd, relyTx, tvAuthStatus, tvPhone);
    }
    // Reached only through a break, so id is always a value that was assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
