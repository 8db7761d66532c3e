/*
 * Wraps one inflated include_find_list_img6 layout in typed final fields: a RelativeLayout root,
 * six SimpleDraweeView images, two LinearLayouts and two included sub-layouts. Calls flow from the
 * inflate overloads into bind. bind finds each child in turn, binds the two included sub-layouts
 * with their own binding classes, and then calls the private constructor. Because the constructor
 * is reached only after every lookup succeeds, each public field of a returned instance refers to
 * a real view. Otherwise bind throws an exception naming the first absent child.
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

public final class IncludeFindListImg6Binding implements ViewBinding {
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
  public final SimpleDraweeView image6;

  @NonNull
  public final IncludeItemFindBottomBinding mBottomRoot;

  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  @NonNull
  public final LinearLayout mFyVideo;

  @NonNull
  public final LinearLayout mFyVideo2;

  /**
   * Same object as rootView, passed twice from bind after one cast.
   */
  @NonNull
  public final RelativeLayout relyFindRoot;

  /**
   * Callable only from bind, which reaches it only after all eleven child references are found.
   */
  private IncludeFindListImg6Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image1, @NonNull SimpleDraweeView image2,
      @NonNull SimpleDraweeView image3, @NonNull SimpleDraweeView image4,
      @NonNull SimpleDraweeView image5, @NonNull SimpleDraweeView image6,
      @NonNull IncludeItemFindBottomBinding mBottomRoot,
      @NonNull IncludeFindHeaderLayoutBinding mFindHeader, @NonNull LinearLayout mFyVideo,
      @NonNull LinearLayout mFyVideo2, @NonNull RelativeLayout relyFindRoot) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.mBottomRoot = mBottomRoot;
    this.mFindHeader = mFindHeader;
    this.mFyVideo = mFyVideo;
    this.mFyVideo2 = mFyVideo2;
    this.relyFindRoot = relyFindRoot;
  }

  /**
   * Gives the RelativeLayout root, identical to relyFindRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindListImg6Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root lacking container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindListImg6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent, if non-null, only decides the layout
    // params, and attaching is done by the branch below.
    View root = inflater.inflate(R.layout.include_find_list_img6, parent, false);
    // parent must not be null when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindListImg6Binding bind(@NonNull View rootView) {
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

      id = R.id.image6;
      SimpleDraweeView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.mBottomRoot;
      View mBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRoot == null) {
        break missingId;
      }
      // The bottom sub-layout is found as a View and bound by its own class; that bind may throw
      // for its own children before mFindHeader is looked up.
      IncludeItemFindBottomBinding binding_mBottomRoot = IncludeItemFindBottomBinding.bind(mBottomRoot);

      id = R.id.mFindHeader;
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      // The header sub-layout is bound only after the bottom one has bound without error.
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

      // Unless the root is a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      return new IncludeFindListImg6Binding((RelativeLayout) rootView, image1, image2, image3,
          image4, image5, image6, binding_mBottomRoot, binding_mFindHeader, mFyVideo, mFyVideo2,
          relyFindRoot);
    }
    // id holds the ID assigned just before the failed lookup. For example, with image6 absent,
    // images one to five passed, so id is R.id.image6 and the message carries a name in the form
    // package:id/image6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
