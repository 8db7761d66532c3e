/*
 * Holds typed references for the activity_user_info layout: an app bar, a page indicator, a
 * ViewPager and three included sub-layouts, each wrapped in its own nested binding. bind checks
 * each required view in turn and, for an include, immediately binds the included root, so the
 * nested binding's own required views are checked within the same call. A successful bind
 * therefore yields a small tree of bindings hanging from the single RelativeLayout returned by
 * getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.brinovex.youxuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout mAppbarLayout;

  /**
   * Nested binding for an included layout; the views inside the include are reached through this
   * object's fields, not through this class.
   */
  @NonNull
  public final IncludeUserDetailsShimmerBinding mGSkeletonRoot;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final IncludeUserTitlebarBinding mTitleBarLayout;

  @NonNull
  public final IncludeUserDetailsInfoBinding mUserLayout;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout mAppbarLayout,
      @NonNull IncludeUserDetailsShimmerBinding mGSkeletonRoot,
      @NonNull MagicIndicator mIndicator, @NonNull IncludeUserTitlebarBinding mTitleBarLayout,
      @NonNull IncludeUserDetailsInfoBinding mUserLayout, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mAppbarLayout = mAppbarLayout;
    this.mGSkeletonRoot = mGSkeletonRoot;
    this.mIndicator = mIndicator;
    this.mTitleBarLayout = mTitleBarLayout;
    this.mUserLayout = mUserLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; attaching happens separately below so
    // the value bound is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // attachToParent true with a null parent calls addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The first failing lookup, in the order written, decides which id the exception names.
    missingId: {
      id = R.id.mAppbarLayout;
      AppBarLayout mAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppbarLayout == null) {
        break missingId;
      }

      id = R.id.mGSkeletonRoot;
      // Looked up as a plain View because only the include's root id is known here; its typed
      // contents come from the nested bind that follows.
      View mGSkeletonRoot = ViewBindings.findChildViewById(rootView, id);
      if (mGSkeletonRoot == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, this nested bind throws with
      // that view's name, and this method's error path is never reached for it.
      IncludeUserDetailsShimmerBinding binding_mGSkeletonRoot = IncludeUserDetailsShimmerBinding.bind(mGSkeletonRoot);

      id = R.id.mIndicator;
      MagicIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mTitleBarLayout;
      View mTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarLayout == null) {
        break missingId;
      }
      IncludeUserTitlebarBinding binding_mTitleBarLayout = IncludeUserTitlebarBinding.bind(mTitleBarLayout);

      id = R.id.mUserLayout;
      View mUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserLayout == null) {
        break missingId;
      }
      IncludeUserDetailsInfoBinding binding_mUserLayout = IncludeUserDetailsInfoBinding.bind(mUserLayout);

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // lookup above succeeded.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, mAppbarLayout,
          binding_mGSkeletonRoot, mIndicator, binding_mTitleBarLayout, binding_mUserLayout,
          mViewPager);
    }
    // Only reachable through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
