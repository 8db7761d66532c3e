/*
 * Binds include_find_list_img2, a RelativeLayout holding two images, a LinearLayout with ID
 * mFyVideo, an included header and an included bottom section. bind checks image1 and image2,
 * binds the two includes through their own binding classes, then checks mFyVideo and wraps the
 * root. A layout missing several views therefore reports the first one in that order. inflate
 * builds the tree and calls bind.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.youxuan.R;

public final class IncludeFindListImg2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image1;

  @NonNull
  public final SimpleDraweeView image2;

  @NonNull
  public final IncludeItemFindBottomBinding mBottomRoot;

  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  /**
   * A LinearLayout child looked up by ID mFyVideo. The field type means the view under that ID
   * must be a LinearLayout, or assigning the lookup result throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout mFyVideo;

  @NonNull
  public final RelativeLayout relyFindRoot;

  /**
   * Receives the nested bindings already built, so both includes are fully bound before this
   * object exists.
   */
  private IncludeFindListImg2Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image1, @NonNull SimpleDraweeView image2,
      @NonNull IncludeItemFindBottomBinding mBottomRoot,
      @NonNull IncludeFindHeaderLayoutBinding mFindHeader, @NonNull LinearLayout mFyVideo,
      @NonNull RelativeLayout relyFindRoot) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.mBottomRoot = mBottomRoot;
    this.mFindHeader = mFindHeader;
    this.mFyVideo = mFyVideo;
    this.relyFindRoot = relyFindRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindListImg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindListImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_find_list_img2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindListImg2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. For example, if only mFyVideo were missing, both nested
    // bindings would already have been built and then dropped when this block breaks.
    missingId: {
      id = R.id.image1;
      SimpleDraweeView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      SimpleDraweeView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.mBottomRoot;
      View mBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRoot == null) {
        break missingId;
      }
      IncludeItemFindBottomBinding binding_mBottomRoot = IncludeItemFindBottomBinding.bind(mBottomRoot);

      id = R.id.mFindHeader;
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      IncludeFindHeaderLayoutBinding binding_mFindHeader = IncludeFindHeaderLayoutBinding.bind(mFindHeader);

      // Checked after the includes, so a broken include throws from its own bind before this
      // lookup runs.
      id = R.id.mFyVideo;
      LinearLayout mFyVideo = ViewBindings.findChildViewById(rootView, id);
      if (mFyVideo == null) {
        break missingId;
      }

      // The same object as the root, exposed under its layout ID name.
      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      return new IncludeFindListImg2Binding((RelativeLayout) rootView, image1, image2,
          binding_mBottomRoot, binding_mFindHeader, mFyVideo, relyFindRoot);
    }
    // Converts the stored ID, the first one not found, into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
