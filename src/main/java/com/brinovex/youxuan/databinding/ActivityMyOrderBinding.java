/*
 * Binds R.layout.activity_my_order, whose root must be a LinearLayout, to two child views: a
 * MagicIndicator and a ViewPager. bind looks them up in that order and throws a
 * NullPointerException naming the first one missing. Only bind creates instances, so both fields
 * are non-null.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brinovex.youxuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mIndicatorOrder;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mIndicatorOrder, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.mIndicatorOrder = mIndicatorOrder;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies the root's layout params. The root is attached afterwards when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If mIndicatorOrder is absent, id stays R.id.mIndicatorOrder and vpOrder is never looked
      // up.
      id = R.id.mIndicatorOrder;
      MagicIndicator mIndicatorOrder = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorOrder == null) {
        break missingId;
      }

      id = R.id.vpOrder;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout, even when both children
      // were found.
      return new ActivityMyOrderBinding((LinearLayout) rootView, mIndicatorOrder, vpOrder);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
