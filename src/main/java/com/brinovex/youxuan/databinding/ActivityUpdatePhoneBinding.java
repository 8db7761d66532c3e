/*
 * Binds the activity_update_phone layout, whose RelativeLayout root holds nine required descendant
 * views, among them two EditTexts, a Button and a BaseTitleBarNormalLayout. inflate creates the
 * tree, adds it to parent only when asked, and passes it to bind. bind checks the ids in a fixed
 * order and throws a NullPointerException naming the first one missing. Otherwise it returns an
 * object whose fields all refer to views of that tree. main is the root itself, filled by a cast
 * rather than a lookup.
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

/**
 * ViewBinding implementation whose public final fields stay tied to one inflated tree for the
 * object's lifetime.
 */
public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llayBack;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  /**
   * Same object as rootView, filled by a cast in bind, so it is never the id reported missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relyCode;

  @NonNull
  public final DrawableTextView tvGetCode;

  @NonNull
  public final DrawableTextView tvSubTitle;

  @NonNull
  public final DrawableTextView tvTitle;

  private ActivityUpdatePhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull LinearLayout llayBack,
      @NonNull BaseTitleBarNormalLayout mTitleBar, @NonNull RelativeLayout main,
      @NonNull RelativeLayout relyCode, @NonNull DrawableTextView tvGetCode,
      @NonNull DrawableTextView tvSubTitle, @NonNull DrawableTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llayBack = llayBack;
    this.mTitleBar = mTitleBar;
    this.main = main;
    this.relyCode = relyCode;
    this.tvGetCode = tvGetCode;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply layout params that suit
    // parent, while the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set just before each lookup, so after a break it still holds the id that failed, for
    // example R.id.etCode when btnSubmit was found but etCode was not.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llayBack;
      LinearLayout llayBack = ViewBindings.findChildViewById(rootView, id);
      if (llayBack == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      // The assignment requires the found view to be a BaseTitleBarNormalLayout or a subclass;
      // another class fails with a ClassCastException here.
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Cast without a lookup: a root that is not a RelativeLayout throws a ClassCastException
      // here, before relyCode is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.relyCode;
      RelativeLayout relyCode = ViewBindings.findChildViewById(rootView, id);
      if (relyCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      DrawableTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      DrawableTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DrawableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every earlier lookup has returned non-null at this point, so each constructor argument is
      // set and the @NonNull marks hold.
      return new ActivityUpdatePhoneBinding((RelativeLayout) rootView, btnSubmit, etCode, etPhone,
          llayBack, mTitleBar, main, relyCode, tvGetCode, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any later ids in the sequence are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
