/*
 * Wraps the inflated activity_update_pssd layout in an object holding typed references to its
 * submit button, four text inputs, back row, title bar, code row and three DrawableTextViews, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which looks up
 * every required view under the root once and either returns a fully populated instance or throws;
 * no partially filled result is ever produced. The root must be a RelativeLayout, and that one
 * object is returned by getRoot and also stored in main. Nothing changes after construction.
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

public final class ActivityUpdatePssdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPssd;

  @NonNull
  public final EditText etPssd2;

  @NonNull
  public final LinearLayout llayBack;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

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

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityUpdatePssdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPssd,
      @NonNull EditText etPssd2, @NonNull LinearLayout llayBack,
      @NonNull BaseTitleBarNormalLayout mTitleBar, @NonNull RelativeLayout main,
      @NonNull RelativeLayout relyCode, @NonNull DrawableTextView tvGetCode,
      @NonNull DrawableTextView tvSubTitle, @NonNull DrawableTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPssd = etPssd;
    this.etPssd2 = etPssd2;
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
  public static ActivityUpdatePssdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePssdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand below, so bind receives the
    // layout's own root rather than the parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_update_pssd, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePssdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labelled block: each failed lookup breaks straight to the error path with id still holding
    // the failing id, and only a complete set of views reaches the return inside. Lookups run in
    // the order shown, so when several views are absent the first one checked is the one reported.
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

      id = R.id.etPssd;
      EditText etPssd = ViewBindings.findChildViewById(rootView, id);
      if (etPssd == null) {
        break missingId;
      }

      id = R.id.etPssd2;
      EditText etPssd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPssd2 == null) {
        break missingId;
      }

      id = R.id.llayBack;
      LinearLayout llayBack = ViewBindings.findChildViewById(rootView, id);
      if (llayBack == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root itself is used for main instead of a lookup, since findChildViewById searches
      // only beneath the root; id is left unchanged, and a root that is not a RelativeLayout fails
      // with ClassCastException rather than the missing-view message.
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

      return new ActivityUpdatePssdBinding((RelativeLayout) rootView, btnSubmit, etCode, etPhone,
          etPssd, etPssd2, llayBack, mTitleBar, main, relyCode, tvGetCode, tvSubTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
