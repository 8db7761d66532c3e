/*
 * Binds item_divide_into_layout, a RelativeLayout root with three DrawableTextViews, to typed
 * fields. The binding is built either through inflate or by calling bind directly on an already
 * inflated view, and bind throws on the first child it cannot find.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ItemDivideIntoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout relyRoot;

  @NonNull
  public final DrawableTextView tvMoney;

  @NonNull
  public final DrawableTextView tvTime;

  @NonNull
  public final DrawableTextView tvTitle;

  private ItemDivideIntoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relyRoot, @NonNull DrawableTextView tvMoney,
      @NonNull DrawableTextView tvTime, @NonNull DrawableTextView tvTitle) {
    this.rootView = rootView;
    this.relyRoot = relyRoot;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivideIntoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivideIntoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; the attaching step below is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_divide_into_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivideIntoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before id is first set, which is allowed because every break follows an id
      // assignment, so id is definitely assigned where it is read after the block. A root of the
      // wrong type throws ClassCastException here.
      RelativeLayout relyRoot = (RelativeLayout) rootView;

      id = R.id.tvMoney;
      DrawableTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DrawableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DrawableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three text views were found.
      return new ItemDivideIntoLayoutBinding((RelativeLayout) rootView, relyRoot, tvMoney, tvTime,
          tvTitle);
    }
    // Reports only the first absent child: with tvMoney missing, id is R.id.tvMoney and tvTime and
    // tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
