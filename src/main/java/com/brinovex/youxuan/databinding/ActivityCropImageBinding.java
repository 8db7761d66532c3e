/*
 * Binds the activity_crop_image layout, a LinearLayout root with two text views and a CropView
 * from the scissors library, to typed fields. inflate passes the inflated root to bind, which
 * resolves cropaty_cancel, cropaty_cropview and cropaty_ok in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lyft.android.scissors.CropView;
import com.brinovex.youxuan.R;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cropatyCancel;

  /**
   * Typed as the library's CropView, so callers use its cropping methods directly without a cast.
   */
  @NonNull
  public final CropView cropatyCropview;

  @NonNull
  public final TextView cropatyOk;

  private ActivityCropImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cropatyCancel, @NonNull CropView cropatyCropview,
      @NonNull TextView cropatyOk) {
    this.rootView = rootView;
    this.cropatyCancel = cropatyCancel;
    this.cropatyCropview = cropatyCropview;
    this.cropatyOk = cropatyOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Resource ids use underscores while fields use camel case, so cropaty_cancel is exposed as
      // cropatyCancel.
      id = R.id.cropaty_cancel;
      TextView cropatyCancel = ViewBindings.findChildViewById(rootView, id);
      if (cropatyCancel == null) {
        break missingId;
      }

      id = R.id.cropaty_cropview;
      CropView cropatyCropview = ViewBindings.findChildViewById(rootView, id);
      if (cropatyCropview == null) {
        break missingId;
      }

      id = R.id.cropaty_ok;
      TextView cropatyOk = ViewBindings.findChildViewById(rootView, id);
      if (cropatyOk == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; with any other root type it throws ClassCastException
      // even though all three views were found.
      return new ActivityCropImageBinding((LinearLayout) rootView, cropatyCancel, cropatyCropview,
          cropatyOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
