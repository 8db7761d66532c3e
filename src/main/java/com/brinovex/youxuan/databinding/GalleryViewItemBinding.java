/*
 * Binds the gallery_view_item layout's PhotoView and TextView under a RelativeLayout root. inflate
 * builds the views and passes the root to bind, which finds both children or throws, naming the
 * missing one.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.brinovex.youxuan.R;

public final class GalleryViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView galleryviewPhotoview;

  @NonNull
  public final TextView galleryviewSavephoto;

  private GalleryViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView galleryviewPhotoview, @NonNull TextView galleryviewSavephoto) {
    this.rootView = rootView;
    this.galleryviewPhotoview = galleryviewPhotoview;
    this.galleryviewSavephoto = galleryviewSavephoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is invoked on it.
   */
  @NonNull
  public static GalleryViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens in the following step, so
    // it happens once.
    View root = inflater.inflate(R.layout.gallery_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // galleryview_photoview is checked first. If both children are missing, the message names
    // galleryview_photoview, because the first break leaves id at that value.
    missingId: {
      id = R.id.galleryview_photoview;
      PhotoView galleryviewPhotoview = ViewBindings.findChildViewById(rootView, id);
      if (galleryviewPhotoview == null) {
        break missingId;
      }

      id = R.id.galleryview_savephoto;
      TextView galleryviewSavephoto = ViewBindings.findChildViewById(rootView, id);
      if (galleryviewSavephoto == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a non-RelativeLayout root raises
      // ClassCastException here.
      return new GalleryViewItemBinding((RelativeLayout) rootView, galleryviewPhotoview,
          galleryviewSavephoto);
    }
    // getResourceName converts the failed id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
