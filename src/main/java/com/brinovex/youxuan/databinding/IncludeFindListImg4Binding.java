/*
 * Wraps one inflated include_find_list_img4 layout in typed final fields: a RelativeLayout root,
 * four SimpleDraweeView images, two LinearLayouts and two included sub-layouts. The two inflate
 * overloads both funnel into bind. bind looks up each child, then binds the included sub-layouts
 * with their own binding classes, and only builds an instance once all ten references exist. Any
 * missing child ends in an exception naming that child's ID.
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

public final class IncludeFindListImg4Binding implements ViewBinding {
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
  public final IncludeItemFindBottomBinding mBottomRoot;

  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  @NonNull
  public final LinearLayout mFyVideo;

  @NonNull
  public final LinearLayout mFyVideo2;

  /**
   * Same object as rootView: bind casts the one root view and passes it for both.
   */
  @NonNull
  public final RelativeLayout relyFindRoot;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup succeeded.
   */
  private IncludeFindListImg4Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image1, @NonNull SimpleDraweeView image2,
      @NonNull SimpleDraweeView image3, @NonNull SimpleDraweeView image4,
      @NonNull IncludeItemFindBottomBinding mBottomRoot,
      @NonNull IncludeFindHeaderLayoutBinding mFindHeader, @NonNull LinearLayout mFyVideo,
      @NonNull LinearLayout mFyVideo2, @NonNull RelativeLayout relyFindRoot) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.mBottomRoot = mBottomRoot;
    this.mFindHeader = mFindHeader;
    this.mFyVideo = mFyVideo;
    this.mFyVideo2 = mFyVideo2;
    this.relyFindRoot = relyFindRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindListImg4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the result is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindListImg4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater never adds the view itself; the parent, when
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.include_find_list_img4, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not allowed, since addView is then called on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindListImg4Binding bind(@NonNull View rootView) {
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

      id = R.id.mBottomRoot;
      View mBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRoot == null) {
        break missingId;
      }
      // The child found under mBottomRoot is bound by IncludeItemFindBottomBinding.bind, which
      // does its own lookups and can throw before this method reaches mFindHeader.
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

      // mFyVideo2 is the last lookup, so a layout lacking only this view still runs every earlier
      // lookup and both nested binds first.
      id = R.id.mFyVideo2;
      LinearLayout mFyVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (mFyVideo2 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated or supplied root is a RelativeLayout.
      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      return new IncludeFindListImg4Binding((RelativeLayout) rootView, image1, image2, image3,
          image4, binding_mBottomRoot, binding_mFindHeader, mFyVideo, mFyVideo2, relyFindRoot);
    }
    // Because id is reassigned just before each lookup, it names the first failure. For example,
    // if image4 is absent, id is R.id.image4 and the message ends with a name in the form
    // package:id/image4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
