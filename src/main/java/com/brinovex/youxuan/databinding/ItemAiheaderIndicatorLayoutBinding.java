/*
 * Binds item_aiheader_indicator_layout, a RelativeLayout root holding a DrawableTextView and a
 * View, to typed fields. Both inflate overloads end in bind. bind reuses the root as
 * relyIndicator, looks up tvGroupTitle and then viewLine, and throws a NullPointerException with
 * the resource name of the first missing id.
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

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ItemAiheaderIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, taken by cast.
   */
  @NonNull
  public final RelativeLayout relyIndicator;

  @NonNull
  public final DrawableTextView tvGroupTitle;

  @NonNull
  public final View viewLine;

  private ItemAiheaderIndicatorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relyIndicator, @NonNull DrawableTextView tvGroupTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.relyIndicator = relyIndicator;
    this.tvGroupTitle = tvGroupTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiheaderIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiheaderIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only sets layout params here; attaching is done separately below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_aiheader_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiheaderIndicatorLayoutBinding bind(@NonNull View rootView) {
    // For example, if tvGroupTitle exists but viewLine does not, the second break leaves id equal
    // to R.id.viewLine and the message names viewLine.
    int id;
    missingId: {
      // A root of another type throws ClassCastException before any lookup runs.
      RelativeLayout relyIndicator = (RelativeLayout) rootView;

      id = R.id.tvGroupTitle;
      DrawableTextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAiheaderIndicatorLayoutBinding((RelativeLayout) rootView, relyIndicator,
          tvGroupTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
