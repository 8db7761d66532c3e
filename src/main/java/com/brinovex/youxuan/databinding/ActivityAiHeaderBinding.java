/*
 * Binds the activity_ai_header layout: a RelativeLayout root with an app bar, made of a back icon,
 * a title, a right-hand tools label and a status view, plus a FrameLayout and a
 * BaseRecycleviewLayout. inflate creates the tree and calls bind. bind resolves seven children by
 * id in a fixed order and returns an instance only when all of them are present. Unlike the
 * layouts with a main field, this binding exposes the root only through getRoot.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivityAiHeaderBinding implements ViewBinding {
  /**
   * The only handle on the root; relyAppbar is a separate RelativeLayout found by id below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppbarBack;

  @NonNull
  public final BaseRecycleviewLayout mBaseAiHeader;

  @NonNull
  public final FrameLayout mFlyRoot;

  @NonNull
  public final RelativeLayout relyAppbar;

  @NonNull
  public final DrawableTextView tvAppbarTitle;

  @NonNull
  public final DrawableTextView tvAppbarToolsRight;

  @NonNull
  public final View viewAppbarStatus;

  private ActivityAiHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppbarBack, @NonNull BaseRecycleviewLayout mBaseAiHeader,
      @NonNull FrameLayout mFlyRoot, @NonNull RelativeLayout relyAppbar,
      @NonNull DrawableTextView tvAppbarTitle, @NonNull DrawableTextView tvAppbarToolsRight,
      @NonNull View viewAppbarStatus) {
    this.rootView = rootView;
    this.ivAppbarBack = ivAppbarBack;
    this.mBaseAiHeader = mBaseAiHeader;
    this.mFlyRoot = mFlyRoot;
    this.relyAppbar = relyAppbar;
    this.tvAppbarTitle = tvAppbarTitle;
    this.tvAppbarToolsRight = tvAppbarToolsRight;
    this.viewAppbarStatus = viewAppbarStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; attaching, when requested, is a
    // separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups follow, each assigning id before the search so a break reports the view that
    // failed. For example, a tree lacking mFlyRoot exits after finding ivAppbarBack and
    // mBaseAiHeader, and the message names mFlyRoot.
    missingId: {
      id = R.id.ivAppbarBack;
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      id = R.id.mBaseAiHeader;
      BaseRecycleviewLayout mBaseAiHeader = ViewBindings.findChildViewById(rootView, id);
      if (mBaseAiHeader == null) {
        break missingId;
      }

      id = R.id.mFlyRoot;
      FrameLayout mFlyRoot = ViewBindings.findChildViewById(rootView, id);
      if (mFlyRoot == null) {
        break missingId;
      }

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

      id = R.id.tvAppbarToolsRight;
      DrawableTextView tvAppbarToolsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarToolsRight == null) {
        break missingId;
      }

      id = R.id.viewAppbarStatus;
      // Declared as plain View, so any view type with this id is accepted here; only the typed
      // lookups above assume a view class.
      View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarStatus == null) {
        break missingId;
      }

      // The cast here is the only place where the root type is checked; a non-RelativeLayout root
      // throws ClassCastException after all lookups pass.
      return new ActivityAiHeaderBinding((RelativeLayout) rootView, ivAppbarBack, mBaseAiHeader,
          mFlyRoot, relyAppbar, tvAppbarTitle, tvAppbarToolsRight, viewAppbarStatus);
    }
    // The id left from the failed lookup is converted to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
