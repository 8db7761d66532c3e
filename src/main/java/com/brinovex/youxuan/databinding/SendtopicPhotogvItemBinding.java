/*
 * Binds the photo grid item layout, rooted at a RelativeLayout, to its add icon, delete icon and
 * rounded photo view. Each inflate overload resolves the layout against an optional parent and
 * then hands the tree to bind. bind looks up the three children and throws a NullPointerException
 * naming the first one that is absent. sendtopicGvRootview is not looked up; it is the root
 * itself, so it and getRoot() return the same object.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brinovex.youxuan.R;

public final class SendtopicPhotogvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sendtopicGvAdd;

  @NonNull
  public final ImageView sendtopicGvDelete;

  @NonNull
  public final RoundedImageView sendtopicGvPhoto;

  /**
   * Same object as rootView. bind takes it from the root rather than searching the children for
   * it.
   */
  @NonNull
  public final RelativeLayout sendtopicGvRootview;

  private SendtopicPhotogvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sendtopicGvAdd, @NonNull ImageView sendtopicGvDelete,
      @NonNull RoundedImageView sendtopicGvPhoto,
      @NonNull RelativeLayout sendtopicGvRootview) {
    this.rootView = rootView;
    this.sendtopicGvAdd = sendtopicGvAdd;
    this.sendtopicGvDelete = sendtopicGvDelete;
    this.sendtopicGvPhoto = sendtopicGvPhoto;
    this.sendtopicGvRootview = sendtopicGvRootview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendtopicPhotogvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendtopicPhotogvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sendtopic_photogv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendtopicPhotogvItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id names the error.
    int id;
    missingId: {
      id = R.id.sendtopic_gv_add;
      ImageView sendtopicGvAdd = ViewBindings.findChildViewById(rootView, id);
      if (sendtopicGvAdd == null) {
        break missingId;
      }

      id = R.id.sendtopic_gv_delete;
      ImageView sendtopicGvDelete = ViewBindings.findChildViewById(rootView, id);
      if (sendtopicGvDelete == null) {
        break missingId;
      }

      id = R.id.sendtopic_gv_photo;
      RoundedImageView sendtopicGvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sendtopicGvPhoto == null) {
        break missingId;
      }

      // The root is cast and reused here because findChildViewById searches below the root and
      // never matches the root itself. A root that is not a RelativeLayout throws
      // ClassCastException at this step.
      RelativeLayout sendtopicGvRootview = (RelativeLayout) rootView;

      return new SendtopicPhotogvItemBinding((RelativeLayout) rootView, sendtopicGvAdd,
          sendtopicGvDelete, sendtopicGvPhoto, sendtopicGvRootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
