/*
 * Binds the select-photo layout, whose root is a LinearLayout, to typed fields for its close icon,
 * title, album and take-photo entries, cancel text and an inner LinearLayout. Both inflate
 * overloads end in bind, and so does any caller that already holds an inflated tree. bind resolves
 * all six children before the private constructor runs, so a returned instance never holds a null
 * field. The binding keeps no other state, and its fields can be read right after construction
 * with no further calls.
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

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class SelectPhotoViewReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DrawableTextView spvAlbum;

  @NonNull
  public final TextView spvCancel;

  @NonNull
  public final LinearLayout spvHeadmodelLl;

  @NonNull
  public final DrawableTextView spvTakephoto;

  @NonNull
  public final TextView tvTitle;

  private SelectPhotoViewReleaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull DrawableTextView spvAlbum, @NonNull TextView spvCancel,
      @NonNull LinearLayout spvHeadmodelLl, @NonNull DrawableTextView spvTakephoto,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.spvAlbum = spvAlbum;
    this.spvCancel = spvCancel;
    this.spvHeadmodelLl = spvHeadmodelLl;
    this.spvTakephoto = spvTakephoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoViewReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes get no LayoutParams and the view stays
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoViewReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams of its own type. attachToRoot stays false so that the
    // addView below is the single place the view gets attached.
    View root = inflater.inflate(R.layout.select_photo_view_release, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoViewReleaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id names the error.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spv_album;
      DrawableTextView spvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (spvAlbum == null) {
        break missingId;
      }

      id = R.id.spv_cancel;
      TextView spvCancel = ViewBindings.findChildViewById(rootView, id);
      if (spvCancel == null) {
        break missingId;
      }

      id = R.id.spv_headmodel_ll;
      LinearLayout spvHeadmodelLl = ViewBindings.findChildViewById(rootView, id);
      if (spvHeadmodelLl == null) {
        break missingId;
      }

      id = R.id.spv_takephoto;
      DrawableTextView spvTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (spvTakephoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new SelectPhotoViewReleaseBinding((LinearLayout) rootView, ivClose, spvAlbum,
          spvCancel, spvHeadmodelLl, spvTakephoto, tvTitle);
    }
    // This line is reached only through a break, so id is the first lookup that returned null. For
    // example, if ivClose is found but spv_album is absent, the message carries the full
    // package:type/name form of spv_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
