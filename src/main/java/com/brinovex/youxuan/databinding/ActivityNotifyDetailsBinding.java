/*
 * Inflates or wraps the notification-details screen layout, whose root is a LinearLayout holding
 * an image view, a progress bar and a web view, and keeps those views in final fields. Both
 * inflate overloads end in bind, which looks up each child by ID and builds the binding only when
 * all are found. If any is absent, bind throws a NullPointerException naming the first missing ID,
 * so callers never receive a partly filled binding. The root is exposed twice, through getRoot and
 * the main field.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;

/**
 * Every field is assigned once in the private constructor, so a binding only comes from bind,
 * which has already checked that each view exists.
 */
public final class ActivityNotifyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar mProgressbar;

  @NonNull
  public final WebView mWbNewsDetails;

  /**
   * This is the same object as rootView; bind casts the root a second time to fill it.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityNotifyDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull ProgressBar mProgressbar, @NonNull WebView mWbNewsDetails,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.mProgressbar = mProgressbar;
    this.mWbNewsDetails = mWbNewsDetails;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built for it, but attach stays false
    // so that inflate returns the layout root rather than the parent. bind needs that root.
    View root = inflater.inflate(R.layout.activity_notify_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyDetailsBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the ID of the missing view.
    int id;
    // Each failed lookup leaves this labelled block early and falls through to the throw below;
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.mProgressbar;
      ProgressBar mProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressbar == null) {
        break missingId;
      }

      id = R.id.mWbNewsDetails;
      WebView mWbNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (mWbNewsDetails == null) {
        break missingId;
      }

      // The root is not looked up by ID; the cast needs the layout's top element to be a
      // LinearLayout, else it throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityNotifyDetailsBinding((LinearLayout) rootView, ivShare, mProgressbar,
          mWbNewsDetails, main);
    }
    // getResourceName gives the full name, for example package:id/mWbNewsDetails when that web
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
