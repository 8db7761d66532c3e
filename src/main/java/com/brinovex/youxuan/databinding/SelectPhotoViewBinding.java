/*
 * Binds the photo picker layout, whose root is a LinearLayout holding three TextView and a nested
 * LinearLayout. inflate creates a new root view, adds it to parent only when attachToParent is
 * true, then passes that root to bind. bind finds the four ids in field order, casts the root to
 * LinearLayout and builds the binding; if an id is not found it throws NullPointerException naming
 * the first such id.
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

import com.brinovex.youxuan.R;

public final class SelectPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spvAlbum;

  @NonNull
  public final TextView spvCancel;

  @NonNull
  public final LinearLayout spvHeadmodelLl;

  @NonNull
  public final TextView spvTakephoto;

  private SelectPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView spvAlbum,
      @NonNull TextView spvCancel, @NonNull LinearLayout spvHeadmodelLl,
      @NonNull TextView spvTakephoto) {
    this.rootView = rootView;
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
  public static SelectPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form yields a detached root that the caller attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while false keeps the inflater from attaching;
    // that is done below only if asked.
    View root = inflater.inflate(R.layout.select_photo_view, parent, false);
    // When attachToParent is true parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.spv_album;
      TextView spvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (spvAlbum == null) {
        break missingId;
      }

      id = R.id.spv_cancel;
      TextView spvCancel = ViewBindings.findChildViewById(rootView, id);
      if (spvCancel == null) {
        break missingId;
      }

      id = R.id.spv_headmodel_ll;
      // spv_headmodel_ll must be a LinearLayout, so a view of another type under this id fails at
      // this assignment with ClassCastException rather than as a missing view.
      LinearLayout spvHeadmodelLl = ViewBindings.findChildViewById(rootView, id);
      if (spvHeadmodelLl == null) {
        break missingId;
      }

      id = R.id.spv_takephoto;
      TextView spvTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (spvTakephoto == null) {
        break missingId;
      }

      // bind casts the root to LinearLayout, so passing any root of another type throws
      // ClassCastException once all four ids are found.
      return new SelectPhotoViewBinding((LinearLayout) rootView, spvAlbum, spvCancel, spvHeadmodelLl,
          spvTakephoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
