/*
 * Binds the views of the activity_tx_account layout, whose root is a LinearLayout, to typed final
 * fields. inflate builds the tree and passes it to bind. bind resolves the title bar, two
 * RelativeLayout rows and two status text views by ID, and throws with the resource name of the
 * first one missing. The root is exposed both through getRoot() and through the main field, so the
 * two always refer to the same object.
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

public final class ActivityTxAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  /**
   * Same object as rootView; bind sets it from the root and never looks it up as a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout relyAlipay;

  @NonNull
  public final RelativeLayout relyWechat;

  @NonNull
  public final DrawableTextView tvAlipayStatus;

  @NonNull
  public final DrawableTextView tvWechatStatus;

  private ActivityTxAccountBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleBarNormalLayout mTitleBar, @NonNull LinearLayout main,
      @NonNull RelativeLayout relyAlipay, @NonNull RelativeLayout relyWechat,
      @NonNull DrawableTextView tvAlipayStatus, @NonNull DrawableTextView tvWechatStatus) {
    this.rootView = rootView;
    this.mTitleBar = mTitleBar;
    this.main = main;
    this.relyAlipay = relyAlipay;
    this.relyWechat = relyWechat;
    this.tvAlipayStatus = tvAlipayStatus;
    this.tvWechatStatus = tvWechatStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent, if any, only supplies layout params; attaching is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tx_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Needs no null check because it is the root passed in. The cast throws ClassCastException
      // if that root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.relyAlipay;
      RelativeLayout relyAlipay = ViewBindings.findChildViewById(rootView, id);
      if (relyAlipay == null) {
        break missingId;
      }

      id = R.id.relyWechat;
      RelativeLayout relyWechat = ViewBindings.findChildViewById(rootView, id);
      if (relyWechat == null) {
        break missingId;
      }

      // If only tvAlipayStatus were absent, id would still hold R.id.tvAlipayStatus when the break
      // fires, and the message would name that entry.
      id = R.id.tvAlipayStatus;
      DrawableTextView tvAlipayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayStatus == null) {
        break missingId;
      }

      id = R.id.tvWechatStatus;
      DrawableTextView tvWechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatStatus == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as main.
      return new ActivityTxAccountBinding((LinearLayout) rootView, mTitleBar, main, relyAlipay,
          relyWechat, tvAlipayStatus, tvWechatStatus);
    }
    // Reached only through a break, so id always holds an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
