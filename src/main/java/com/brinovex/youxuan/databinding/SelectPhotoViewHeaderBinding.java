/*
 * Binds the photo picker header layout, whose root is a LinearLayout holding an ImageView, a
 * TextView, a nested LinearLayout and three DrawableTextView. inflate creates a new root view,
 * optionally adds it to parent, and passes it to bind. bind finds the six ids in field order and
 * builds the binding only when all are present; otherwise it throws NullPointerException naming
 * the first id not found.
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

public final class SelectPhotoViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DrawableTextView spvAi;

  @NonNull
  public final DrawableTextView spvAlbum;

  @NonNull
  public final TextView spvCancel;

  @NonNull
  public final LinearLayout spvHeadmodelLl;

  @NonNull
  public final DrawableTextView spvTakephoto;

  private SelectPhotoViewHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull DrawableTextView spvAi, @NonNull DrawableTextView spvAlbum,
      @NonNull TextView spvCancel, @NonNull LinearLayout spvHeadmodelLl,
      @NonNull DrawableTextView spvTakephoto) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.spvAi = spvAi;
    this.spvAlbum = spvAlbum;
    this.spvCancel = spvCancel;
    this.spvHeadmodelLl = spvHeadmodelLl;
    this.spvTakephoto = spvTakephoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.select_photo_view_header, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoViewHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order fixes the reported id: a layout lacking both ivClose and spv_ai reports
      // ivClose only.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spv_ai;
      DrawableTextView spvAi = ViewBindings.findChildViewById(rootView, id);
      if (spvAi == null) {
        break missingId;
      }

      id = R.id.spv_album;
      // Here spv_album must be a DrawableTextView, while the photo picker view above types the
      // same id as a plain TextView; a view of the wrong type fails at this assignment with
      // ClassCastException.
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

      // Only reached when all six lookups succeed; the root cast to LinearLayout means bind
      // expects this layout's own root.
      return new SelectPhotoViewHeaderBinding((LinearLayout) rootView, ivClose, spvAi, spvAlbum,
          spvCancel, spvHeadmodelLl, spvTakephoto);
    }
    // id holds the first id that broke out; its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
