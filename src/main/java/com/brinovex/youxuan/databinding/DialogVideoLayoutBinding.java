/*
 * Binds the dialog_video_layout layout, a ProgressBar and three DrawableTextViews under a
 * LinearLayout, to typed fields. Either inflate builds the views and passes the root to bind. bind
 * finds each view by ID in field order and creates the instance only when all four are present;
 * otherwise it throws a NullPointerException that names the missing resource.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class DialogVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar mProgressbar;

  @NonNull
  public final DrawableTextView tvCancel;

  @NonNull
  public final DrawableTextView tvProgressText;

  @NonNull
  public final DrawableTextView tvSaveVideo;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private DialogVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar mProgressbar, @NonNull DrawableTextView tvCancel,
      @NonNull DrawableTextView tvProgressText, @NonNull DrawableTextView tvSaveVideo) {
    this.rootView = rootView;
    this.mProgressbar = mProgressbar;
    this.tvCancel = tvCancel;
    this.tvProgressText = tvProgressText;
    this.tvSaveVideo = tvSaveVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means attachment depends solely on the check below, which
    // calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.dialog_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so on a break id identifies the first missing view;
    // if mProgressbar is absent, the error names it even when other views are missing too.
    missingId: {
      id = R.id.mProgressbar;
      ProgressBar mProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      DrawableTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      DrawableTextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tvSaveVideo;
      DrawableTextView tvSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveVideo == null) {
        break missingId;
      }

      return new DialogVideoLayoutBinding((LinearLayout) rootView, mProgressbar, tvCancel,
          tvProgressText, tvSaveVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
