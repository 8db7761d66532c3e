/*
 * Binds the activity_find_details layout, whose root is a CoordinatorLayout, to final fields for
 * its ID-bearing views. inflate builds the tree and passes its root to bind. bind looks up each
 * required ID in order and throws, naming the first one that is absent. The mCoordinatorLayout
 * field is taken from the root itself rather than by a lookup, so it and rootView are the same
 * object.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.viewholder.DynamicDetailsHolder;
import com.brinovex.youxuan.viewholder.FindLikeViewHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFindDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DrawableTextView etBottomComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout mContainerLayout;

  /**
   * Not found by ID: bind fills it with the root view itself, so it aliases rootView.
   */
  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  /**
   * DynamicDetailsHolder and FindLikeViewHolder are located by findChildViewById like the other
   * views, so each must be a View subclass placed in the layout under these IDs.
   */
  @NonNull
  public final DynamicDetailsHolder mDDHolder;

  @NonNull
  public final FindLikeViewHolder mDynamicLikeHolder;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout relyTitleBarGroup;

  @NonNull
  public final DrawableTextView tvNumbers;

  @NonNull
  public final DrawableTextView tvTime;

  private ActivityFindDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DrawableTextView etBottomComment, @NonNull ImageView ivShare,
      @NonNull FrameLayout mContainerLayout, @NonNull CoordinatorLayout mCoordinatorLayout,
      @NonNull DynamicDetailsHolder mDDHolder, @NonNull FindLikeViewHolder mDynamicLikeHolder,
      @NonNull MagicIndicator mIndicator, @NonNull ViewPager mViewPager,
      @NonNull RelativeLayout relyTitleBarGroup, @NonNull DrawableTextView tvNumbers,
      @NonNull DrawableTextView tvTime) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.etBottomComment = etBottomComment;
    this.ivShare = ivShare;
    this.mContainerLayout = mContainerLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mDDHolder = mDDHolder;
    this.mDynamicLikeHolder = mDynamicLikeHolder;
    this.mIndicator = mIndicator;
    this.mViewPager = mViewPager;
    this.relyTitleBarGroup = relyTitleBarGroup;
    this.tvNumbers = tvNumbers;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation, so the returned View is the layout root even when a
    // parent is given. The parent is used only for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_find_details, parent, false);
    // attachToParent set to true with a null parent would reach addView on null, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDetailsBinding bind(@NonNull View rootView) {
    // Holds whichever ID was searched last, so the failure path reports the first missing view in
    // lookup order.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.etBottomComment;
      DrawableTextView etBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (etBottomComment == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.mContainerLayout;
      FrameLayout mContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContainerLayout == null) {
        break missingId;
      }

      // The root's own ID is never searched for, and id is left unchanged. A root that is not a
      // CoordinatorLayout fails here with ClassCastException before the remaining lookups run.
      CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mDDHolder;
      DynamicDetailsHolder mDDHolder = ViewBindings.findChildViewById(rootView, id);
      if (mDDHolder == null) {
        break missingId;
      }

      id = R.id.mDynamicLikeHolder;
      FindLikeViewHolder mDynamicLikeHolder = ViewBindings.findChildViewById(rootView, id);
      if (mDynamicLikeHolder == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      MagicIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // For example, if mViewPager were missing, the eight earlier lookups and the root cast would
      // succeed, id would hold R.id.mViewPager, and the exception would name it.
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.relyTitleBarGroup;
      RelativeLayout relyTitleBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (relyTitleBarGroup == null) {
        break missingId;
      }

      id = R.id.tvNumbers;
      DrawableTextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DrawableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside mCoordinatorLayout, so the constructor
      // receives the same object in two parameters.
      return new ActivityFindDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, etBottomComment, ivShare, mContainerLayout, mCoordinatorLayout,
          mDDHolder, mDynamicLikeHolder, mIndicator, mViewPager, relyTitleBarGroup, tvNumbers,
          tvTime);
    }
    // Resolves the numeric ID to its package:type/entry name so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no binding with null fields can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
