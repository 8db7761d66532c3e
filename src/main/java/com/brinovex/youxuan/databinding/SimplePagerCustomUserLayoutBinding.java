/*
 * Binds a pager tab layout rooted at a LinearLayout to a DrawableTextView title and a plain View
 * used as a line. bind looks up the title first and the line second. If both are missing, the
 * error names the title. Either inflate overload ends in bind, and the resulting instance holds
 * three non-null references and no other state.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class SimplePagerCustomUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView tvIPagerTitle;

  /**
   * Typed as View, so a view of any class under that id satisfies the lookup without a cast.
   */
  @NonNull
  public final View viewLine;

  private SimplePagerCustomUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView tvIPagerTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvIPagerTitle = tvIPagerTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerCustomUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerCustomUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The view is attached below only when attachToParent
    // is true, so a null parent is allowed only when that flag is false.
    View root = inflater.inflate(R.layout.simple_pager_custom_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerCustomUserLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id names the error.
    int id;
    missingId: {
      id = R.id.tvIPagerTitle;
      DrawableTextView tvIPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIPagerTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The lookups do not check the root's type. A root that is not a LinearLayout throws
      // ClassCastException here, after both children were found.
      return new SimplePagerCustomUserLayoutBinding((LinearLayout) rootView, tvIPagerTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
