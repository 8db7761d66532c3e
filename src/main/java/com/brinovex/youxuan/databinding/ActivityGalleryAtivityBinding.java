/*
 * Binds the activity_gallery_ativity layout, whose root must be a RelativeLayout, to final fields
 * for two ImageViews, a ViewPager and a TextView. inflate builds the tree and passes its root to
 * bind. bind looks each view up by ID in order and builds the object only when all four are found;
 * otherwise it throws with the first missing ID's name.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brinovex.youxuan.R;

public final class ActivityGalleryAtivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView galleryatyClose;

  @NonNull
  public final ViewPager galleryatyVp;

  @NonNull
  public final TextView tvNumber;

  private ActivityGalleryAtivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnMore, @NonNull ImageView galleryatyClose,
      @NonNull ViewPager galleryatyVp, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.galleryatyClose = galleryatyClose;
    this.galleryatyVp = galleryatyVp;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryAtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation, so the result is the layout root. Attaching, when
    // requested, is done next via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery_ativity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryAtivityBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so a break leaves the failing ID here.
    int id;
    missingId: {
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.galleryaty_close;
      ImageView galleryatyClose = ViewBindings.findChildViewById(rootView, id);
      if (galleryatyClose == null) {
        break missingId;
      }

      id = R.id.galleryaty_vp;
      ViewPager galleryatyVp = ViewBindings.findChildViewById(rootView, id);
      if (galleryatyVp == null) {
        break missingId;
      }

      // For example, if tvNumber were missing, the three earlier lookups would succeed, id would
      // stay at R.id.tvNumber, and the message would name it.
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityGalleryAtivityBinding((RelativeLayout) rootView, btnMore, galleryatyClose,
          galleryatyVp, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
