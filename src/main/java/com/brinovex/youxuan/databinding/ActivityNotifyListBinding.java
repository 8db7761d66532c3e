/*
 * Inflates or wraps the notification-list screen layout, whose root is a RelativeLayout holding an
 * app-bar group (back icon, title, status view), a background image and a list container. The two
 * inflate methods funnel into bind, which resolves six children by ID in a fixed order and
 * constructs the binding only if every one is present. The first missing view stops the search,
 * and its resource name goes into a NullPointerException, so any binding returned is fully
 * populated. The root is reachable both from getRoot and from the main field.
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

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

/**
 * The public fields are final and non-null once built, so callers can use them directly without
 * further ID lookups or null checks.
 */
public final class ActivityNotifyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppbarBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final BaseRecycleviewLayout mRvNotifyList;

  /**
   * main is the root view itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relyAppbar;

  @NonNull
  public final DrawableTextView tvAppbarTitle;

  /**
   * Typed as plain View, so this lookup succeeds whatever widget class carries the ID.
   */
  @NonNull
  public final View viewAppbarStatus;

  private ActivityNotifyListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppbarBack, @NonNull ImageView ivBg,
      @NonNull BaseRecycleviewLayout mRvNotifyList, @NonNull RelativeLayout main,
      @NonNull RelativeLayout relyAppbar, @NonNull DrawableTextView tvAppbarTitle,
      @NonNull View viewAppbarStatus) {
    this.rootView = rootView;
    this.ivAppbarBack = ivAppbarBack;
    this.ivBg = ivBg;
    this.mRvNotifyList = mRvNotifyList;
    this.main = main;
    this.relyAppbar = relyAppbar;
    this.tvAppbarTitle = tvAppbarTitle;
    this.viewAppbarStatus = viewAppbarStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached, and the caller must add it
    // to the hierarchy, for example as the activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_notify_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyListBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the ID of the missing view.
    int id;
    // Lookups run in declaration order, so if both ivBg and tvAppbarTitle are absent, the error
    // reports ivBg.
    missingId: {
      id = R.id.ivAppbarBack;
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mRvNotifyList;
      // The found view is cast to the declared type on assignment; a view of another class under
      // this ID throws ClassCastException instead of reaching the null check.
      BaseRecycleviewLayout mRvNotifyList = ViewBindings.findChildViewById(rootView, id);
      if (mRvNotifyList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Placing it before the
      // later lookups changes nothing, because those lookups do not use it.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.relyAppbar;
      RelativeLayout relyAppbar = ViewBindings.findChildViewById(rootView, id);
      if (relyAppbar == null) {
        break missingId;
      }

      id = R.id.tvAppbarTitle;
      DrawableTextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      id = R.id.viewAppbarStatus;
      View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarStatus == null) {
        break missingId;
      }

      return new ActivityNotifyListBinding((RelativeLayout) rootView, ivAppbarBack, ivBg,
          mRvNotifyList, main, relyAppbar, tvAppbarTitle, viewAppbarStatus);
    }
    // The id variable still holds the ID from the failed step, which is turned into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
