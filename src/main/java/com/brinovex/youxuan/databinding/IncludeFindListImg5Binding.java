/*
 * Wraps one inflated include_find_list_img5 layout in typed final fields: a RelativeLayout root,
 * five SimpleDraweeView images, two LinearLayouts and two included sub-layouts. Either inflate
 * overload produces a view and passes it to bind. bind checks every child in a fixed order and
 * binds the included sub-layouts through their own binding classes. It calls the private
 * constructor only when all lookups succeed, so no instance has a missing field. On the first
 * failed lookup it throws with that child's resource name.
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

public final class IncludeFindListImg5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image1;

  @NonNull
  public final SimpleDraweeView image2;

  @NonNull
  public final SimpleDraweeView image3;

  @NonNull
  public final SimpleDraweeView image4;

  @NonNull
  public final SimpleDraweeView image5;

  @NonNull
  public final IncludeItemFindBottomBinding mBottomRoot;

  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  @NonNull
  public final LinearLayout mFyVideo;

  @NonNull
  public final LinearLayout mFyVideo2;

  /**
   * Holds the same RelativeLayout as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final RelativeLayout relyFindRoot;

  /**
   * Only bind constructs this class, and only with non-null views for every parameter.
   */
  private IncludeFindListImg5Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image1, @NonNull SimpleDraweeView image2,
      @NonNull SimpleDraweeView image3, @NonNull SimpleDraweeView image4,
      @NonNull SimpleDraweeView image5, @NonNull IncludeItemFindBottomBinding mBottomRoot,
      @NonNull IncludeFindHeaderLayoutBinding mFindHeader, @NonNull LinearLayout mFyVideo,
      @NonNull LinearLayout mFyVideo2, @NonNull RelativeLayout relyFindRoot) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.mBottomRoot = mBottomRoot;
    this.mFindHeader = mFindHeader;
    this.mFyVideo = mFyVideo;
    this.mFyVideo2 = mFyVideo2;
    this.relyFindRoot = relyFindRoot;
  }

  /**
   * Returns the cast root view itself, the same object that relyFindRoot holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindListImg5Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindListImg5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching is left to the branch below; a non-null
    // parent still yields matching layout params.
    View root = inflater.inflate(R.layout.include_find_list_img5, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindListImg5Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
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

      id = R.id.image3;
      SimpleDraweeView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      SimpleDraweeView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      SimpleDraweeView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.mBottomRoot;
      View mBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRoot == null) {
        break missingId;
      }
      // mBottomRoot is looked up as a plain View, then bound by its own class, which can throw for
      // its own missing children.
      IncludeItemFindBottomBinding binding_mBottomRoot = IncludeItemFindBottomBinding.bind(mBottomRoot);

      id = R.id.mFindHeader;
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      // mFindHeader is bound the same way. Its own bind runs only after the bottom sub-layout has
      // bound successfully.
      IncludeFindHeaderLayoutBinding binding_mFindHeader = IncludeFindHeaderLayoutBinding.bind(mFindHeader);

      id = R.id.mFyVideo;
      LinearLayout mFyVideo = ViewBindings.findChildViewById(rootView, id);
      if (mFyVideo == null) {
        break missingId;
      }

      id = R.id.mFyVideo2;
      LinearLayout mFyVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (mFyVideo2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      return new IncludeFindListImg5Binding((RelativeLayout) rootView, image1, image2, image3,
          image4, image5, binding_mBottomRoot, binding_mFindHeader, mFyVideo, mFyVideo2,
          relyFindRoot);
    }
    // id keeps the ID whose lookup broke out of the block. For example, with image5 absent, images
    // one to four passed and id is R.id.image5, so getResourceName gives a name in the form
    // package:id/image5 for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
