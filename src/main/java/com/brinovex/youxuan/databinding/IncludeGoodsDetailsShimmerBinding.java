/*
 * Binds the include_goods_details_shimmer layout, giving access to a ShimmerFrameLayout, a view
 * named v1 and the root RelativeLayout, which is exposed twice. bind takes mSkeletonRoot directly
 * from the root and then looks up the shimmer container and v1. It constructs the binding only if
 * both are found, and otherwise throws a NullPointerException naming the missing id.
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

/**
 * 动画
 */
public final class IncludeGoodsDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 骨架老爹
   */
  @NonNull
  public final RelativeLayout mSkeletonRoot;

  /**
   * 骨架动画
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View v1;

  /**
   * mSkeletonRoot and rootView receive the same object from bind.
   */
  private IncludeGoodsDetailsShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mSkeletonRoot, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View v1) {
    this.rootView = rootView;
    this.mSkeletonRoot = mSkeletonRoot;
    this.shimmerViewContainer = shimmerViewContainer;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.include_goods_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsDetailsShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast from the root instead of a lookup, so this view is never reported missing. A root of
      // another type throws ClassCastException before any child lookup.
      RelativeLayout mSkeletonRoot = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new IncludeGoodsDetailsShimmerBinding((RelativeLayout) rootView, mSkeletonRoot,
          shimmerViewContainer, v1);
    }
    // The id left by the failed step is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
