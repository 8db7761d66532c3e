/*
 * Binds the headerview_notify_list_layout, whose RelativeLayout root holds four required
 * DrawableTextViews: t1, t2, t3 and tvHTitle. inflate creates the views and passes the root to
 * bind. bind looks up each id in that order and builds the binding once all four are present.
 * Otherwise it throws, naming the first id it could not find.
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

public final class HeaderviewNotifyListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These three fields are filled from ids t1, t2 and t3, and are looked up before tvHTitle.
   */
  @NonNull
  public final DrawableTextView t1;

  @NonNull
  public final DrawableTextView t2;

  @NonNull
  public final DrawableTextView t3;

  @NonNull
  public final DrawableTextView tvHTitle;

  private HeaderviewNotifyListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableTextView t1, @NonNull DrawableTextView t2, @NonNull DrawableTextView t3,
      @NonNull DrawableTextView tvHTitle) {
    this.rootView = rootView;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.tvHTitle = tvHTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewNotifyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static HeaderviewNotifyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters, and adding the root is left to the check below, so it
    // is added at most once.
    View root = inflater.inflate(R.layout.headerview_notify_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so the value left at a break identifies the view
   * that was absent.
   */
  @NonNull
  public static HeaderviewNotifyListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.t1;
      DrawableTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      DrawableTextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      DrawableTextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      // Checked last. If only tvHTitle is missing, t1 through t3 are found and then discarded,
      // because the binding is not built.
      id = R.id.tvHTitle;
      DrawableTextView tvHTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the four lookups. A root of another type raises
      // ClassCastException only after they all succeed.
      return new HeaderviewNotifyListLayoutBinding((RelativeLayout) rootView, t1, t2, t3, tvHTitle);
    }
    // Reached only through a break. For example, if t2 is absent, id is R.id.t2, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
