/*
 * Binds the layout_bargain_goods_downtime content to two DrawableTextViews. Its root is a plain
 * View rather than a layout class. The only inflate overload adds the layout's views straight into
 * the given parent and then binds that parent. As a result, getRoot() returns the caller's own
 * ViewGroup, not a view created from this layout.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class LayoutBargainGoodsDowntimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DrawableTextView tvProgressTime;

  @NonNull
  public final DrawableTextView tvProgressTimeTag;

  private LayoutBargainGoodsDowntimeBinding(@NonNull View rootView,
      @NonNull DrawableTextView tvProgressTime, @NonNull DrawableTextView tvProgressTimeTag) {
    this.rootView = rootView;
    this.tvProgressTime = tvProgressTime;
    this.tvProgressTimeTag = tvProgressTimeTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBargainGoodsDowntimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here. Without it, the inflated views would have nothing to be added to,
    // so a null parent is rejected before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null root attaches the result to parent immediately. No separate
    // addView call is needed.
    inflater.inflate(R.layout.layout_bargain_goods_downtime, parent);
    // The parent, not an inflated view, becomes the root. Its children are searched for
    // tvProgressTime and tvProgressTimeTag, and it is what getRoot() returns.
    return bind(parent);
  }

  @NonNull
  public static LayoutBargainGoodsDowntimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvProgressTime;
      DrawableTextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvProgressTimeTag;
      DrawableTextView tvProgressTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTimeTag == null) {
        break missingId;
      }

      return new LayoutBargainGoodsDowntimeBinding(rootView, tvProgressTime, tvProgressTimeTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
