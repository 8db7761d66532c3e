/*
 * Binds the bottom release-select dialog layout to typed fields for a close image, photo and video
 * rows, and a cancel text view. inflate creates the view tree and delegates to bind. bind finds
 * the four children by ID and returns the binding only when all exist, throwing otherwise.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;

public final class DialogBottomReleaseSelectBinding implements ViewBinding {
  /**
   * Exposed via getRoot; bind's cast means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llayPhoto;

  @NonNull
  public final LinearLayout llayVideo;

  @NonNull
  public final TextView tvCancel;

  private DialogBottomReleaseSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llayPhoto, @NonNull LinearLayout llayVideo,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llayPhoto = llayPhoto;
    this.llayVideo = llayVideo;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomReleaseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomReleaseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; the parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_bottom_release_select, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomReleaseSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llayPhoto;
      // llayPhoto and llayVideo must both be LinearLayouts in the layout, since the found views
      // are assigned to LinearLayout variables.
      LinearLayout llayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llayPhoto == null) {
        break missingId;
      }

      id = R.id.llayVideo;
      LinearLayout llayVideo = ViewBindings.findChildViewById(rootView, id);
      if (llayVideo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogBottomReleaseSelectBinding((LinearLayout) rootView, ivClose, llayPhoto,
          llayVideo, tvCancel);
    }
    // Reached only through a break, when id holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
