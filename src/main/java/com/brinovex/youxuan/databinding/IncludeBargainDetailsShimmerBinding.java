/*
 * Binds a layout whose RelativeLayout root holds a ShimmerFrameLayout and many child views, most
 * of them typed only as View, to fields. The inflate overloads behave as in the other bindings:
 * inflate without attaching, optionally add the root to the parent, then call bind. bind resolves
 * twenty-two child ids in a fixed order and reuses the root itself for mSkeletonRoot, since a
 * child search cannot return the root. The first id that is not found is named in a
 * NullPointerException.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class IncludeBargainDetailsShimmerBinding implements ViewBinding {
  /**
   * Holds the same object as mSkeletonRoot. Both come from the rootView that bind receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgSub2;

  @NonNull
  public final View m2;

  /**
   * This field is not looked up by id. bind fills it by casting rootView, so it always equals what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mSkeletonRoot;

  @NonNull
  public final View mivg2;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout rgd2;

  /**
   * The lookup is typed ShimmerFrameLayout, so the view at this id must be that class or a
   * subclass. Any other class fails with a ClassCastException in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View tA;

  @NonNull
  public final DrawableTextView tabt2;

  @NonNull
  public final View tgt2;

  @NonNull
  public final View th2;

  @NonNull
  public final View tm2;

  @NonNull
  public final View tom2;

  @NonNull
  public final View tp2;

  @NonNull
  public final View tt2;

  /**
   * Fields such as this one are typed plain View. Any view class at the id is accepted, and
   * callers get only View methods without casting.
   */
  @NonNull
  public final View tvTag1;

  @NonNull
  public final View tvTag2;

  @NonNull
  public final View tvTag3;

  @NonNull
  public final View tvTag4;

  @NonNull
  public final View tvTotalNum;

  @NonNull
  public final View tvmb2;

  @NonNull
  public final View tvtTitleB;

  @NonNull
  public final View v1;

  private IncludeBargainDetailsShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBgSub2, @NonNull View m2, @NonNull RelativeLayout mSkeletonRoot,
      @NonNull View mivg2, @NonNull RelativeLayout r2, @NonNull RelativeLayout rgd2,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View tA,
      @NonNull DrawableTextView tabt2, @NonNull View tgt2, @NonNull View th2, @NonNull View tm2,
      @NonNull View tom2, @NonNull View tp2, @NonNull View tt2, @NonNull View tvTag1,
      @NonNull View tvTag2, @NonNull View tvTag3, @NonNull View tvTag4, @NonNull View tvTotalNum,
      @NonNull View tvmb2, @NonNull View tvtTitleB, @NonNull View v1) {
    this.rootView = rootView;
    this.ivBgSub2 = ivBgSub2;
    this.m2 = m2;
    this.mSkeletonRoot = mSkeletonRoot;
    this.mivg2 = mivg2;
    this.r2 = r2;
    this.rgd2 = rgd2;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tA = tA;
    this.tabt2 = tabt2;
    this.tgt2 = tgt2;
    this.th2 = th2;
    this.tm2 = tm2;
    this.tom2 = tom2;
    this.tp2 = tp2;
    this.tt2 = tt2;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTotalNum = tvTotalNum;
    this.tvmb2 = tvmb2;
    this.tvtTitleB = tvtTitleB;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBargainDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root with no parent. The root's own layout_ attributes are therefore
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBargainDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here, so the returned view is this layout's root. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.include_bargain_details_shimmer, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBargainDetailsShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block. id, declared before it, still names the failed
    // lookup.
    missingId: {
      id = R.id.ivBgSub2;
      ImageView ivBgSub2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSub2 == null) {
        break missingId;
      }

      id = R.id.m2;
      View m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only below rootView. The
      // cast runs between lookups, so a non-RelativeLayout root throws a ClassCastException here
      // before the later ids are ever checked.
      RelativeLayout mSkeletonRoot = (RelativeLayout) rootView;

      id = R.id.mivg2;
      View mivg2 = ViewBindings.findChildViewById(rootView, id);
      if (mivg2 == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.rgd2;
      RelativeLayout rgd2 = ViewBindings.findChildViewById(rootView, id);
      if (rgd2 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // Any lookup in this sequence stops the whole bind on the first miss. The ids after it are
      // not checked, so the message reports only one missing view even if several are absent.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tA;
      View tA = ViewBindings.findChildViewById(rootView, id);
      if (tA == null) {
        break missingId;
      }

      id = R.id.tabt2;
      DrawableTextView tabt2 = ViewBindings.findChildViewById(rootView, id);
      if (tabt2 == null) {
        break missingId;
      }

      id = R.id.tgt2;
      View tgt2 = ViewBindings.findChildViewById(rootView, id);
      if (tgt2 == null) {
        break missingId;
      }

      id = R.id.th2;
      View th2 = ViewBindings.findChildViewById(rootView, id);
      if (th2 == null) {
        break missingId;
      }

      id = R.id.tm2;
      View tm2 = ViewBindings.findChildViewById(rootView, id);
      if (tm2 == null) {
        break missingId;
      }

      id = R.id.tom2;
      View tom2 = ViewBindings.findChildViewById(rootView, id);
      if (tom2 == null) {
        break missingId;
      }

      id = R.id.tp2;
      View tp2 = ViewBindings.findChildViewById(rootView, id);
      if (tp2 == null) {
        break missingId;
      }

      id = R.id.tt2;
      View tt2 = ViewBindings.findChildViewById(rootView, id);
      if (tt2 == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      View tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      View tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      View tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTag4;
      View tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      View tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvmb2;
      View tvmb2 = ViewBindings.findChildViewById(rootView, id);
      if (tvmb2 == null) {
        break missingId;
      }

      id = R.id.tvtTitleB;
      View tvtTitleB = ViewBindings.findChildViewById(rootView, id);
      if (tvtTitleB == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. rootView is cast again here, which
      // cannot fail because the same cast already passed earlier.
      return new IncludeBargainDetailsShimmerBinding((RelativeLayout) rootView, ivBgSub2, m2,
          mSkeletonRoot, mivg2, r2, rgd2, shimmerViewContainer, tA, tabt2, tgt2, th2, tm2, tom2, tp2,
          tt2, tvTag1, tvTag2, tvTag3, tvTag4, tvTotalNum, tvmb2, tvtTitleB, v1);
    }
    // For example, with ivBgSub2 present and the view with id m2 absent, the block breaks while id
    // holds R.id.m2. That resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
