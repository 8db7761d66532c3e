/*
 * Binds the dialog_login_argument_bottom layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds the seven named child views by ID, in a
 * fixed order, before calling the private constructor. Because only bind constructs instances,
 * every field of a returned object is non-null. If any view is absent, no object is created and a
 * NullPointerException names the missing resource.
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

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class DialogLoginArgumentBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView btnMenuCancel;

  @NonNull
  public final DrawableTextView btnMenuTure;

  @NonNull
  public final LinearLayout llayArgument;

  @NonNull
  public final RelativeLayout relyTitleBar;

  @NonNull
  public final DrawableTextView tvArgument;

  @NonNull
  public final DrawableTextView tvArgumentCheck;

  @NonNull
  public final DrawableTextView tvTitleNumber;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private DialogLoginArgumentBottomBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView btnMenuCancel, @NonNull DrawableTextView btnMenuTure,
      @NonNull LinearLayout llayArgument, @NonNull RelativeLayout relyTitleBar,
      @NonNull DrawableTextView tvArgument, @NonNull DrawableTextView tvArgumentCheck,
      @NonNull DrawableTextView tvTitleNumber) {
    this.rootView = rootView;
    this.btnMenuCancel = btnMenuCancel;
    this.btnMenuTure = btnMenuTure;
    this.llayArgument = llayArgument;
    this.relyTitleBar = relyTitleBar;
    this.tvArgument = tvArgument;
    this.tvArgumentCheck = tvArgumentCheck;
    this.tvTitleNumber = tvTitleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginArgumentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: null parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginArgumentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // come from it, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_login_argument_bottom, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginArgumentBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found;
    // with btnMenuCancel and tvArgument both absent, only btnMenuCancel is reported.
    missingId: {
      id = R.id.btnMenuCancel;
      DrawableTextView btnMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuCancel == null) {
        break missingId;
      }

      id = R.id.btnMenuTure;
      DrawableTextView btnMenuTure = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuTure == null) {
        break missingId;
      }

      id = R.id.llayArgument;
      LinearLayout llayArgument = ViewBindings.findChildViewById(rootView, id);
      if (llayArgument == null) {
        break missingId;
      }

      id = R.id.relyTitleBar;
      RelativeLayout relyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (relyTitleBar == null) {
        break missingId;
      }

      id = R.id.tvArgument;
      DrawableTextView tvArgument = ViewBindings.findChildViewById(rootView, id);
      if (tvArgument == null) {
        break missingId;
      }

      id = R.id.tvArgumentCheck;
      DrawableTextView tvArgumentCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvArgumentCheck == null) {
        break missingId;
      }

      id = R.id.tvTitleNumber;
      DrawableTextView tvTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNumber == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new DialogLoginArgumentBottomBinding((LinearLayout) rootView, btnMenuCancel,
          btnMenuTure, llayArgument, relyTitleBar, tvArgument, tvArgumentCheck, tvTitleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
