/*
 * Binds the views of the activity_goods_select layout to typed final fields. The inflate overloads
 * inflate the layout and hand its root to bind, or callers call bind on an existing root. bind
 * checks six child IDs in order and throws a NullPointerException naming the first missing one;
 * otherwise it returns a binding whose main field and getRoot both refer to the root
 * RelativeLayout.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

/** A view binding that holds references of views within an XML layout file. */
public final class ActivityGoodsSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppbarBack;

  @NonNull
  public final BaseRecycleviewLayout mBaseRecycle;

  /**
   * Taken from the root by casting rather than by lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relyAppbar;

  @NonNull
  public final DrawableTextView tvAppbarTitle;

  @NonNull
  public final DrawableTextView tvAppbarToolsRight;

  @NonNull
  public final View viewAppbarStatus;

  private ActivityGoodsSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppbarBack, @NonNull BaseRecycleviewLayout mBaseRecycle,
      @NonNull RelativeLayout main, @NonNull RelativeLayout relyAppbar,
      @NonNull DrawableTextView tvAppbarTitle, @NonNull DrawableTextView tvAppbarToolsRight,
      @NonNull View viewAppbarStatus) {
    this.rootView = rootView;
    this.ivAppbarBack = ivAppbarBack;
    this.mBaseRecycle = mBaseRecycle;
    this.main = main;
    this.relyAppbar = relyAppbar;
    this.tvAppbarTitle = tvAppbarTitle;
    this.tvAppbarToolsRight = tvAppbarToolsRight;
    this.viewAppbarStatus = viewAppbarStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the constructor with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.ivAppbarBack;
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      id = R.id.mBaseRecycle;
      BaseRecycleviewLayout mBaseRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mBaseRecycle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // ivAppbarBack and mBaseRecycle are found.
      RelativeLayout main = (RelativeLayout) rootView;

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

      id = R.id.tvAppbarToolsRight;
      DrawableTextView tvAppbarToolsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarToolsRight == null) {
        break missingId;
      }

      id = R.id.viewAppbarStatus;
      View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarStatus == null) {
        break missingId;
      }

      return new ActivityGoodsSelectBinding((RelativeLayout) rootView, ivAppbarBack, mBaseRecycle,
          main, relyAppbar, tvAppbarTitle, tvAppbarToolsRight,
          viewAppbarStatus);
    }
    // Resolves the failed ID to its resource name, so the exception names the missing view instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
