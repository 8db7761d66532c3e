/*
 * Binds a pager tab layout with a RelativeLayout root and a single DrawableTextView title. bind
 * needs only one lookup, the title. llayPagerRoot is the root itself, so llayPagerRoot and
 * getRoot() return the same object. Both inflate overloads resolve the layout and then defer to
 * bind, which throws a NullPointerException naming tvPagerTitle if that view is absent.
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

public final class SimplePagerCustomAiheaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llayPagerRoot;

  @NonNull
  public final DrawableTextView tvPagerTitle;

  private SimplePagerCustomAiheaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llayPagerRoot, @NonNull DrawableTextView tvPagerTitle) {
    this.rootView = rootView;
    this.llayPagerRoot = llayPagerRoot;
    this.tvPagerTitle = tvPagerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerCustomAiheaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerCustomAiheaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_pager_custom_aiheader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerCustomAiheaderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id names the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before the missing-view check. No break comes before id is first assigned, so the error
      // path always has a value to report.
      RelativeLayout llayPagerRoot = (RelativeLayout) rootView;

      id = R.id.tvPagerTitle;
      DrawableTextView tvPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerTitle == null) {
        break missingId;
      }

      return new SimplePagerCustomAiheaderLayoutBinding((RelativeLayout) rootView, llayPagerRoot,
          tvPagerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
