/*
 * Binds the activity_adds_edit layout, which is a form with three EditText inputs, a submit
 * Button, an area row with its label and a second DrawableTextView, under a title bar. inflate
 * produces the tree and defers to bind, which checks eight required children in order before
 * building the instance. If any child is absent, bind throws instead of returning a partly filled
 * binding. Every field is therefore non-null on any instance a caller receives.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivityAddsEditBinding implements ViewBinding {
  /**
   * The typed root that getRoot returns; main refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAreaDetails;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout relyArea;

  @NonNull
  public final DrawableTextView tvArea;

  @NonNull
  public final DrawableTextView tvDefaultAdds;

  private ActivityAddsEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAreaDetails, @NonNull EditText etPhone, @NonNull EditText etUsername,
      @NonNull BaseTitleBarNormalLayout mTitleBar, @NonNull LinearLayout main,
      @NonNull RelativeLayout relyArea, @NonNull DrawableTextView tvArea,
      @NonNull DrawableTextView tvDefaultAdds) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAreaDetails = etAreaDetails;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.mTitleBar = mTitleBar;
    this.main = main;
    this.relyArea = relyArea;
    this.tvArea = tvArea;
    this.tvDefaultAdds = tvDefaultAdds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller is expected to place it, for example by setting it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_adds_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddsEditBinding bind(@NonNull View rootView) {
    int id;
    // The block runs eight lookups, from btnSubmit to tvDefaultAdds, and each failure exits at
    // once with id naming the failed view. Views after the failing one are not searched, so only
    // one missing id is reported even when several are absent.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAreaDetails;
      EditText etAreaDetails = ViewBindings.findChildViewById(rootView, id);
      if (etAreaDetails == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // main needs no null check: it is rootView itself, cast to LinearLayout, and a wrong root
      // type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.relyArea;
      RelativeLayout relyArea = ViewBindings.findChildViewById(rootView, id);
      if (relyArea == null) {
        break missingId;
      }

      id = R.id.tvArea;
      DrawableTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDefaultAdds;
      DrawableTextView tvDefaultAdds = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAdds == null) {
        break missingId;
      }

      // Only reachable after every lookup succeeded, so no argument can be null.
      return new ActivityAddsEditBinding((LinearLayout) rootView, btnSubmit, etAreaDetails, etPhone,
          etUsername, mTitleBar, main, relyArea, tvArea, tvDefaultAdds);
    }
    // The numeric id is turned into its readable resource name, such as one ending in
    // ":id/etPhone", before it is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
