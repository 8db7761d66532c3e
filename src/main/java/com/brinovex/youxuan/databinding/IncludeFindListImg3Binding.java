/*
 * Wraps one inflated include_find_list_img3 layout in typed final fields: a RelativeLayout root,
 * three SimpleDraweeView images, one LinearLayout and two included sub-layouts. Both inflate
 * overloads end in bind. bind finds every child and binds the two sub-layouts through their own
 * binding classes. Only then does it call the private constructor, so an instance never has an
 * unset field. A missing child makes bind throw rather than return a partial object.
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

public final class IncludeFindListImg3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image1;

  @NonNull
  public final SimpleDraweeView image2;

  @NonNull
  public final SimpleDraweeView image3;

  @NonNull
  public final IncludeItemFindBottomBinding mBottomRoot;

  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  @NonNull
  public final LinearLayout mFyVideo;

  @NonNull
  public final RelativeLayout relyFindRoot;

  /**
   * Reached only from bind, after every lookup has returned non-null; each field is set once here.
   */
  private IncludeFindListImg3Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image1, @NonNull SimpleDraweeView image2,
      @NonNull SimpleDraweeView image3, @NonNull IncludeItemFindBottomBinding mBottomRoot,
      @NonNull IncludeFindHeaderLayoutBinding mFindHeader, @NonNull LinearLayout mFyVideo,
      @NonNull RelativeLayout relyFindRoot) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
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
  public static IncludeFindListImg3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindListImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent still supplies layout params, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.include_find_list_img3, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindListImg3Binding bind(@NonNull View rootView) {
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

      id = R.id.mBottomRoot;
      View mBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRoot == null) {
        break missingId;
      }
      // The included sub-layout is found as a plain View and handed to its own binding class,
      // whose bind can throw for its own missing children before this one completes.
      IncludeItemFindBottomBinding binding_mBottomRoot = IncludeItemFindBottomBinding.bind(mBottomRoot);

      id = R.id.mFindHeader;
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      IncludeFindHeaderLayoutBinding binding_mFindHeader = IncludeFindHeaderLayoutBinding.bind(mFindHeader);

      id = R.id.mFyVideo;
      LinearLayout mFyVideo = ViewBindings.findChildViewById(rootView, id);
      if (mFyVideo == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout or this cast throws ClassCastException; the same
      // object is passed again as the root.
      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      return new IncludeFindListImg3Binding((RelativeLayout) rootView, image1, image2, image3,
          binding_mBottomRoot, binding_mFindHeader, mFyVideo, relyFindRoot);
    }
    // id still holds the ID whose lookup failed. For example, with image2 absent, image1 passed
    // and id was set to R.id.image2, so getResourceName yields a name in the form
    // package:id/image2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
