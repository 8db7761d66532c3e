/*
 * Binds the include_order_details_shimmer layout and exposes its root, a ShimmerFrameLayout, two
 * RelativeLayout children and eleven plain View children. inflate creates the tree, and bind takes
 * mSkeletonRoot from the root itself before looking up fourteen children by id in a fixed order.
 * The binding is constructed only after every lookup succeeds. Otherwise a NullPointerException
 * names the first missing id, so callers never see a partly filled instance.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brinovex.youxuan.R;

public final class IncludeOrderDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 骨架老爹
   */
  @NonNull
  public final RelativeLayout mSkeletonRoot;

  /**
   * Declared as View, so any view class declared under this id binds; only radd2, rgd2 and the
   * shimmer container require specific classes.
   */
  @NonNull
  public final View mig2;

  @NonNull
  public final RelativeLayout radd2;

  @NonNull
  public final RelativeLayout rgd2;

  /**
   * 骨架动画
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View tai2;

  @NonNull
  public final View tau2;

  @NonNull
  public final View taud2;

  @NonNull
  public final View tgg2;

  @NonNull
  public final View tgn2;

  @NonNull
  public final View toh2;

  @NonNull
  public final View tos2;

  @NonNull
  public final View ttg2;

  @NonNull
  public final View ttg22;

  @NonNull
  public final View ttm2;

  @NonNull
  public final View tvt2;

  /**
   * Argument order must match the order of the return call in bind; several parameters share the
   * View type, so swapped arguments would still compile.
   */
  private IncludeOrderDetailsShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mSkeletonRoot, @NonNull View mig2,
      @NonNull RelativeLayout radd2, @NonNull RelativeLayout rgd2,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View tai2, @NonNull View tau2,
      @NonNull View taud2, @NonNull View tgg2, @NonNull View tgn2, @NonNull View toh2,
      @NonNull View tos2, @NonNull View ttg2, @NonNull View ttg22, @NonNull View ttm2,
      @NonNull View tvt2) {
    this.rootView = rootView;
    this.mSkeletonRoot = mSkeletonRoot;
    this.mig2 = mig2;
    this.radd2 = radd2;
    this.rgd2 = rgd2;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tai2 = tai2;
    this.tau2 = tau2;
    this.taud2 = taud2;
    this.tgg2 = tgg2;
    this.tgn2 = tgn2;
    this.toh2 = toh2;
    this.tos2 = tos2;
    this.ttg2 = ttg2;
    this.ttg22 = ttg22;
    this.ttm2 = ttm2;
    this.tvt2 = tvt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the parent only supplies layout parameters;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_order_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderDetailsShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it cannot be the reported missing view. A
      // non-RelativeLayout root throws ClassCastException before any lookup.
      RelativeLayout mSkeletonRoot = (RelativeLayout) rootView;

      // Lookups follow alphabetical id order, mig2 first and tvt2 last. Because id is set before
      // each lookup, a layout lacking both tau2 and toh2 reports tau2.
      id = R.id.mig2;
      View mig2 = ViewBindings.findChildViewById(rootView, id);
      if (mig2 == null) {
        break missingId;
      }

      id = R.id.radd2;
      // Unlike the surrounding View lookups, this id must resolve to a RelativeLayout, and rgd2
      // below has the same requirement.
      RelativeLayout radd2 = ViewBindings.findChildViewById(rootView, id);
      if (radd2 == null) {
        break missingId;
      }

      id = R.id.rgd2;
      RelativeLayout rgd2 = ViewBindings.findChildViewById(rootView, id);
      if (rgd2 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The shimmer container is checked in the middle of the sequence, after radd2 and rgd2 and
      // before the View entries.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tai2;
      View tai2 = ViewBindings.findChildViewById(rootView, id);
      if (tai2 == null) {
        break missingId;
      }

      id = R.id.tau2;
      View tau2 = ViewBindings.findChildViewById(rootView, id);
      if (tau2 == null) {
        break missingId;
      }

      id = R.id.taud2;
      View taud2 = ViewBindings.findChildViewById(rootView, id);
      if (taud2 == null) {
        break missingId;
      }

      id = R.id.tgg2;
      View tgg2 = ViewBindings.findChildViewById(rootView, id);
      if (tgg2 == null) {
        break missingId;
      }

      id = R.id.tgn2;
      View tgn2 = ViewBindings.findChildViewById(rootView, id);
      if (tgn2 == null) {
        break missingId;
      }

      id = R.id.toh2;
      View toh2 = ViewBindings.findChildViewById(rootView, id);
      if (toh2 == null) {
        break missingId;
      }

      id = R.id.tos2;
      View tos2 = ViewBindings.findChildViewById(rootView, id);
      if (tos2 == null) {
        break missingId;
      }

      id = R.id.ttg2;
      View ttg2 = ViewBindings.findChildViewById(rootView, id);
      if (ttg2 == null) {
        break missingId;
      }

      id = R.id.ttg22;
      View ttg22 = ViewBindings.findChildViewById(rootView, id);
      if (ttg22 == null) {
        break missingId;
      }

      id = R.id.ttm2;
      View ttm2 = ViewBindings.findChildViewById(rootView, id);
      if (ttm2 == null) {
        break missingId;
      }

      id = R.id.tvt2;
      View tvt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvt2 == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object already held as
      // mSkeletonRoot.
      return new IncludeOrderDetailsShimmerBinding((RelativeLayout) rootView, mSkeletonRoot, mig2,
          radd2, rgd2, shimmerViewContainer, tai2, tau2, taud2, tgg2, tgn2, toh2, tos2, ttg2,
          ttg22, ttm2, tvt2);
    }
    // Only the break path arrives here. getResourceName turns the last assigned id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
