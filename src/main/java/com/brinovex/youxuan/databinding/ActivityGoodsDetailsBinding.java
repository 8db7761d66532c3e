/*
 * Binds the views of the activity_goods_details layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through an inflate overload,
 * which passes the new root to bind, or pass an already inflated root to bind directly. bind looks
 * up each required ID in a fixed order and wraps the included skeleton subtree in its own
 * IncludeGoodsDetailsShimmerBinding. It builds the object only after every lookup succeeds, and
 * the first missing ID aborts with a NullPointerException that names that resource. The root
 * RelativeLayout is held twice: as the private field returned by getRoot and as the public
 * relyMain.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

/** A view binding that holds references of views within an XML layout file. */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for both this and relyMain, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTrue;

  @NonNull
  public final ImageView ivAppbarBack;

  /**
   * Holds the binding built from the included view found under this ID, not that view itself, so
   * the subtree's children are reached through this object's own fields.
   */
  @NonNull
  public final IncludeGoodsDetailsShimmerBinding mGSkeletonRoot;

  @NonNull
  public final WebView mWbGoodsDetails;

  @NonNull
  public final Banner matchfgBanner;

  @NonNull
  public final RecyclerView matchfgIndicator;

  /**
   * Same object as rootView, exposed publicly under the layout's ID name.
   */
  @NonNull
  public final RelativeLayout relyMain;

  @NonNull
  public final RelativeLayout relyTitleBar;

  @NonNull
  public final NestedScrollView sllRoot;

  @NonNull
  public final DrawableTextView tvDetailsTag;

  @NonNull
  public final DrawableTextView tvGoodsTitle;

  @NonNull
  public final DrawableTextView tvMoney;

  @NonNull
  public final DrawableTextView tvMoneyTag;

  @NonNull
  public final DrawableTextView tvOldMoney;

  @NonNull
  public final DrawableTextView tvTargetPrice;

  @NonNull
  public final View viewAppbarStatus;

  /**
   * Private, so bind is the only path to an instance and every field comes from a lookup that
   * already passed its null check.
   */
  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTrue,
      @NonNull ImageView ivAppbarBack, @NonNull IncludeGoodsDetailsShimmerBinding mGSkeletonRoot,
      @NonNull WebView mWbGoodsDetails, @NonNull Banner matchfgBanner,
      @NonNull RecyclerView matchfgIndicator, @NonNull RelativeLayout relyMain,
      @NonNull RelativeLayout relyTitleBar, @NonNull NestedScrollView sllRoot,
      @NonNull DrawableTextView tvDetailsTag, @NonNull DrawableTextView tvGoodsTitle,
      @NonNull DrawableTextView tvMoney, @NonNull DrawableTextView tvMoneyTag,
      @NonNull DrawableTextView tvOldMoney, @NonNull DrawableTextView tvTargetPrice,
      @NonNull View viewAppbarStatus) {
    this.rootView = rootView;
    this.btnTrue = btnTrue;
    this.ivAppbarBack = ivAppbarBack;
    this.mGSkeletonRoot = mGSkeletonRoot;
    this.mWbGoodsDetails = mWbGoodsDetails;
    this.matchfgBanner = matchfgBanner;
    this.matchfgIndicator = matchfgIndicator;
    this.relyMain = relyMain;
    this.relyTitleBar = relyTitleBar;
    this.sllRoot = sllRoot;
    this.tvDetailsTag = tvDetailsTag;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTag = tvMoneyTag;
    this.tvOldMoney = tvOldMoney;
    this.tvTargetPrice = tvTargetPrice;
    this.viewAppbarStatus = viewAppbarStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater creates no parent LayoutParams, so the root's layout attributes
   * are not applied until the caller attaches the returned root somewhere.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not the parent; a given parent still supplies LayoutParams. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the first ID that was
    // not found and skips every later lookup and the constructor.
    missingId: {
      id = R.id.btnTrue;
      Button btnTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.ivAppbarBack;
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      id = R.id.mGSkeletonRoot;
      View mGSkeletonRoot = ViewBindings.findChildViewById(rootView, id);
      if (mGSkeletonRoot == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the include fails there before the
      // remaining lookups in this method run.
      IncludeGoodsDetailsShimmerBinding binding_mGSkeletonRoot = IncludeGoodsDetailsShimmerBinding.bind(mGSkeletonRoot);

      id = R.id.mWbGoodsDetails;
      WebView mWbGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (mWbGoodsDetails == null) {
        break missingId;
      }

      id = R.id.matchfg_banner;
      Banner matchfgBanner = ViewBindings.findChildViewById(rootView, id);
      if (matchfgBanner == null) {
        break missingId;
      }

      id = R.id.matchfg_indicator;
      RecyclerView matchfgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (matchfgIndicator == null) {
        break missingId;
      }

      // The root needs no search because it is the view passed in; the cast throws
      // ClassCastException if the root is not a RelativeLayout, and it is reached only after the
      // six lookups above succeed.
      RelativeLayout relyMain = (RelativeLayout) rootView;

      id = R.id.relyTitleBar;
      RelativeLayout relyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (relyTitleBar == null) {
        break missingId;
      }

      id = R.id.sllRoot;
      NestedScrollView sllRoot = ViewBindings.findChildViewById(rootView, id);
      if (sllRoot == null) {
        break missingId;
      }

      id = R.id.tvDetailsTag;
      DrawableTextView tvDetailsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTag == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      DrawableTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      DrawableTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      DrawableTextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvOldMoney;
      DrawableTextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tvTargetPrice;
      DrawableTextView tvTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPrice == null) {
        break missingId;
      }

      id = R.id.viewAppbarStatus;
      View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarStatus == null) {
        break missingId;
      }

      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, btnTrue, ivAppbarBack,
          binding_mGSkeletonRoot, mWbGoodsDetails, matchfgBanner, matchfgIndicator,
          relyMain, relyTitleBar, sllRoot, tvDetailsTag, tvGoodsTitle, tvMoney,
          tvMoneyTag, tvOldMoney, tvTargetPrice, viewAppbarStatus);
    }
    // Turns the numeric ID of the failed lookup into its resource name; for example, if tvMoney is
    // absent, the message ends with the full name of R.id.tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
