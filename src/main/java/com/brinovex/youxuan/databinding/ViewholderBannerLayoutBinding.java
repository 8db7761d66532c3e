/*
 * Inflates a layout's children directly into a caller-supplied parent, then finds a Banner and a
 * RecyclerView below that parent. Unlike the detached-inflate bindings, the only inflate here
 * requires a parent, and that parent becomes the binding's root, typed as plain View. bind checks
 * mHomeBanner first, then matchfg_indicator, and throws a NullPointerException naming the first
 * one missing.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.brinovex.youxuan.R;

public final class ViewholderBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner mHomeBanner;

  @NonNull
  public final RecyclerView matchfgIndicator;

  private ViewholderBannerLayoutBinding(@NonNull View rootView, @NonNull Banner mHomeBanner,
      @NonNull RecyclerView matchfgIndicator) {
    this.rootView = rootView;
    this.mHomeBanner = mHomeBanner;
    this.matchfgIndicator = matchfgIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected explicitly before the
    // inflater would attach anything to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to a non-null parent, and the
    // returned view is not kept. bind then treats the whole parent as the root, so views the
    // parent held before are searched as well.
    inflater.inflate(R.layout.viewholder_banner_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewholderBannerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id names the error.
    int id;
    missingId: {
      id = R.id.mHomeBanner;
      Banner mHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (mHomeBanner == null) {
        break missingId;
      }

      id = R.id.matchfg_indicator;
      RecyclerView matchfgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (matchfgIndicator == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed as View, so any parent type is accepted.
      return new ViewholderBannerLayoutBinding(rootView, mHomeBanner, matchfgIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
