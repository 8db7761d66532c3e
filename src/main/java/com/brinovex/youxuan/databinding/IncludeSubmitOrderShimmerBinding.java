/*
 * Wraps a RelativeLayout inflated from include_submit_order_shimmer and gives typed, final fields
 * for the views inside it, one of which is a ShimmerFrameLayout. Callers get an instance in one of
 * two ways: inflate a fresh layout, or pass an existing root to bind. Either way, bind checks that
 * every required child ID is present and then fills the fields, so a finished binding has no null
 * fields. Nothing is cached: each call builds a new binding around whatever root it receives.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class IncludeSubmitOrderShimmerBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; after bind it is the same object as
   * mSkeletonRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alp2;

  @NonNull
  public final RelativeLayout mSkeletonRoot;

  @NonNull
  public final SimpleDraweeView mgds2;

  @NonNull
  public final RelativeLayout ra2;

  @NonNull
  public final RelativeLayout relyAppbar;

  @NonNull
  public final RelativeLayout rgds2;

  @NonNull
  public final RelativeLayout rodi2;

  @NonNull
  public final RelativeLayout rodi21;

  @NonNull
  public final RelativeLayout rodi22;

  /**
   * Found through the ID shimmer_view_container, so the ID in the layout does not match the field
   * name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final DrawableTextView tgdt2;

  /**
   * Typed only as View, like tvTagAa and viewLine, so any view class declared with this ID passes
   * the lookup.
   */
  @NonNull
  public final View tpt2;

  @NonNull
  public final View tvTagAa;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout wct2;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional and many
   * share the RelativeLayout type, so swapping two of them would still compile.
   */
  private IncludeSubmitOrderShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alp2, @NonNull RelativeLayout mSkeletonRoot,
      @NonNull SimpleDraweeView mgds2, @NonNull RelativeLayout ra2,
      @NonNull RelativeLayout relyAppbar, @NonNull RelativeLayout rgds2,
      @NonNull RelativeLayout rodi2, @NonNull RelativeLayout rodi21,
      @NonNull RelativeLayout rodi22, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull DrawableTextView tgdt2, @NonNull View tpt2, @NonNull View tvTagAa,
      @NonNull View viewLine, @NonNull RelativeLayout wct2) {
    this.rootView = rootView;
    this.alp2 = alp2;
    this.mSkeletonRoot = mSkeletonRoot;
    this.mgds2 = mgds2;
    this.ra2 = ra2;
    this.relyAppbar = relyAppbar;
    this.rgds2 = rgds2;
    this.rodi2 = rodi2;
    this.rodi21 = rodi21;
    this.rodi22 = rodi22;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tgdt2 = tgdt2;
    this.tpt2 = tpt2;
    this.tvTagAa = tvTagAa;
    this.viewLine = viewLine;
    this.wct2 = wct2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubmitOrderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubmitOrderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Passing the parent still lets the inflater build matching layout
    // params, and the view is added by hand only when asked. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_submit_order_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubmitOrderShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the ID about to be searched. A break therefore leaves id
    // holding the first required ID that was not found.
    missingId: {
      id = R.id.alp2;
      // findChildViewById searches below rootView and hands back the generic result as the
      // declared type. A view of a different class under this ID fails at this assignment with a
      // ClassCastException, not through the null check.
      RelativeLayout alp2 = ViewBindings.findChildViewById(rootView, id);
      if (alp2 == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup. A root that is not a RelativeLayout
      // throws ClassCastException here, before the other IDs are checked.
      RelativeLayout mSkeletonRoot = (RelativeLayout) rootView;

      id = R.id.mgds2;
      SimpleDraweeView mgds2 = ViewBindings.findChildViewById(rootView, id);
      if (mgds2 == null) {
        break missingId;
      }

      id = R.id.ra2;
      RelativeLayout ra2 = ViewBindings.findChildViewById(rootView, id);
      if (ra2 == null) {
        break missingId;
      }

      id = R.id.relyAppbar;
      RelativeLayout relyAppbar = ViewBindings.findChildViewById(rootView, id);
      if (relyAppbar == null) {
        break missingId;
      }

      id = R.id.rgds2;
      RelativeLayout rgds2 = ViewBindings.findChildViewById(rootView, id);
      if (rgds2 == null) {
        break missingId;
      }

      id = R.id.rodi2;
      RelativeLayout rodi2 = ViewBindings.findChildViewById(rootView, id);
      if (rodi2 == null) {
        break missingId;
      }

      id = R.id.rodi21;
      RelativeLayout rodi21 = ViewBindings.findChildViewById(rootView, id);
      if (rodi21 == null) {
        break missingId;
      }

      id = R.id.rodi22;
      RelativeLayout rodi22 = ViewBindings.findChildViewById(rootView, id);
      if (rodi22 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tgdt2;
      DrawableTextView tgdt2 = ViewBindings.findChildViewById(rootView, id);
      if (tgdt2 == null) {
        break missingId;
      }

      id = R.id.tpt2;
      View tpt2 = ViewBindings.findChildViewById(rootView, id);
      if (tpt2 == null) {
        break missingId;
      }

      id = R.id.tvTagAa;
      View tvTagAa = ViewBindings.findChildViewById(rootView, id);
      if (tvTagAa == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wct2;
      RelativeLayout wct2 = ViewBindings.findChildViewById(rootView, id);
      if (wct2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast again to fill the
      // private rootView field.
      return new IncludeSubmitOrderShimmerBinding((RelativeLayout) rootView, alp2, mSkeletonRoot,
          mgds2, ra2, relyAppbar, rgds2, rodi2, rodi21, rodi22, shimmerViewContainer, tgdt2, tpt2,
          tvTagAa, viewLine, wct2);
    }
    // Only the break path reaches this point. getResourceName turns the numeric ID into its
    // resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
