/*
 * Binds the activity_auth layout, which has two EditText fields, a submit Button, a LinearLayout
 * block and an app bar with back icon, title and status view, all under a RelativeLayout root.
 * inflate produces the view tree and passes it to bind. bind checks eight required children in
 * order and builds the instance only when all of them are found. A missing child stops binding
 * with a NullPointerException that carries that child's resource name.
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

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Returned from getRoot; this layout has no separate main field for the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAppbarBack;

  @NonNull
  public final LinearLayout llayInfo;

  @NonNull
  public final RelativeLayout relyAppbar;

  @NonNull
  public final DrawableTextView tvAppbarTitle;

  @NonNull
  public final View viewAppbarStatus;

  private ActivityAuthBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull ImageView ivAppbarBack,
      @NonNull LinearLayout llayInfo, @NonNull RelativeLayout relyAppbar,
      @NonNull DrawableTextView tvAppbarTitle, @NonNull View viewAppbarStatus) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etName = etName;
    this.ivAppbarBack = ivAppbarBack;
    this.llayInfo = llayInfo;
    this.relyAppbar = relyAppbar;
    this.tvAppbarTitle = tvAppbarTitle;
    this.viewAppbarStatus = viewAppbarStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation rather than by the inflater, and calling addView
    // requires that parent be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btnSubmit to viewAppbarStatus, and each one records its id first. A null
    // result ends the block, so if etName is the first absent view, id equals R.id.etName and none
    // of the later views are searched.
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

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAppbarBack;
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      id = R.id.llayInfo;
      LinearLayout llayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llayInfo == null) {
        break missingId;
      }

      id = R.id.relyAppbar;
      RelativeLayout relyAppbar = ViewBindings.findChildViewById(rootView, id);
      if (relyAppbar == null) {
        break missingId;
      }

      id = R.id.tvAppbarTitle;
      DrawableTextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      id = R.id.viewAppbarStatus;
      // Typed only as View, so no particular view class is required for this id.
      View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarStatus == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; casting rootView is the only check that the root
      // is a RelativeLayout.
      return new ActivityAuthBinding((RelativeLayout) rootView, btnSubmit, etCode, etName,
          ivAppbarBack, llayInfo, relyAppbar, tvAppbarTitle, viewAppbarStatus);
    }
    // The resource name, not the numeric id, goes into the message, so it shows which view from
    // the layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
