/*
 * Binds the views of the activity_login layout, including its two EditText fields and a
 * SimpleDraweeView, to typed final fields. The inflate overloads inflate the layout and pass the
 * root to bind, which looks up thirteen child IDs in a fixed order. The first lookup that returns
 * null stops the sequence, and a NullPointerException names that ID. Only when all lookups succeed
 * is the root cast to RelativeLayout and the binding built. Unlike the other layouts, the root is
 * exposed only through getRoot.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/** A view binding that holds references of views within an XML layout file. */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, cast to RelativeLayout; no public field duplicates it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPssd;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPssd;

  @NonNull
  public final LinearLayout llayInfo;

  @NonNull
  public final RelativeLayout relyPone;

  @NonNull
  public final RelativeLayout relyPssd;

  @NonNull
  public final DrawableTextView tvSubTitle;

  @NonNull
  public final DrawableTextView tvTitle;

  @NonNull
  public final DrawableTextView tvToRegister;

  @NonNull
  public final DrawableTextView tvUpdatePssd;

  /**
   * Private, so instances come only from bind, after each of the thirteen lookups has passed its
   * null check.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPhone, @NonNull EditText etPssd, @NonNull SimpleDraweeView ivLogo,
      @NonNull ImageView ivPhone, @NonNull ImageView ivPssd, @NonNull LinearLayout llayInfo,
      @NonNull RelativeLayout relyPone, @NonNull RelativeLayout relyPssd,
      @NonNull DrawableTextView tvSubTitle, @NonNull DrawableTextView tvTitle,
      @NonNull DrawableTextView tvToRegister, @NonNull DrawableTextView tvUpdatePssd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etPssd = etPssd;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.ivPssd = ivPssd;
    this.llayInfo = llayInfo;
    this.relyPone = relyPone;
    this.relyPssd = relyPssd;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvToRegister = tvToRegister;
    this.tvUpdatePssd = tvUpdatePssd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent LayoutParams and is returned unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which bind needs; a true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it holds the ID of the first view not
    // found, and the later lookups do not run.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.ivLogo;
      SimpleDraweeView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPssd;
      ImageView ivPssd = ViewBindings.findChildViewById(rootView, id);
      if (ivPssd == null) {
        break missingId;
      }

      id = R.id.llayInfo;
      LinearLayout llayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llayInfo == null) {
        break missingId;
      }

      id = R.id.relyPone;
      RelativeLayout relyPone = ViewBindings.findChildViewById(rootView, id);
      if (relyPone == null) {
        break missingId;
      }

      id = R.id.relyPssd;
      RelativeLayout relyPssd = ViewBindings.findChildViewById(rootView, id);
      if (relyPssd == null) {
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

      id = R.id.tvToRegister;
      DrawableTextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      id = R.id.tvUpdatePssd;
      DrawableTextView tvUpdatePssd = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePssd == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup succeeds, so a missing view is
      // reported before a root of the wrong type would raise ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etPhone, etPssd, ivLogo,
          ivPhone, ivPssd, llayInfo, relyPone, relyPssd, tvSubTitle, tvTitle, tvToRegister,
          tvUpdatePssd);
    }
    // Converts the failed numeric ID into its resource name; for example, if tvToRegister is
    // absent, the message ends with the full name of R.id.tvToRegister.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
