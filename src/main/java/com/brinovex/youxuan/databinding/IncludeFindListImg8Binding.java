/*
 * Wraps one inflated include_find_list_img8 layout and exposes its views as final fields, so
 * callers reach eight image views, three LinearLayout containers and two nested bindings without
 * repeated lookups. Both inflate overloads create the view tree and pass it to bind. bind finds
 * each required child and builds the nested IncludeItemFindBottomBinding and
 * IncludeFindHeaderLayoutBinding from their own root views. The private constructor runs only
 * after every lookup succeeds, so a returned instance never holds a null field. Any missing child
 * stops binding with a NullPointerException that names the child's resource.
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

public final class IncludeFindListImg8Binding implements ViewBinding {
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
  public final SimpleDraweeView image7;

  @NonNull
  public final SimpleDraweeView image8;

  /**
   * Built by IncludeItemFindBottomBinding.bind from the view with id mBottomRoot, so it carries
   * that include's three child views rather than a bare View.
   */
  @NonNull
  public final IncludeItemFindBottomBinding mBottomRoot;

  /**
   * Built by IncludeFindHeaderLayoutBinding.bind from the view with id mFindHeader, in the same
   * way as mBottomRoot.
   */
  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  @NonNull
  public final LinearLayout mFyVideo;

  @NonNull
  public final LinearLayout mFyVideo2;

  @NonNull
  public final LinearLayout mFyVideo3;

  /**
   * Same object as rootView: bind casts the root itself instead of looking it up, so this entry
   * can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout relyFindRoot;

  private IncludeFindListImg8Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image1, @NonNull SimpleDraweeView image2,
      @NonNull SimpleDraweeView image3, @NonNull SimpleDraweeView image4,
      @NonNull SimpleDraweeView image5, @NonNull SimpleDraweeView image6,
      @NonNull SimpleDraweeView image7, @NonNull SimpleDraweeView image8,
      @NonNull IncludeItemFindBottomBinding mBottomRoot,
      @NonNull IncludeFindHeaderLayoutBinding mFindHeader, @NonNull LinearLayout mFyVideo,
      @NonNull LinearLayout mFyVideo2, @NonNull LinearLayout mFyVideo3,
      @NonNull RelativeLayout relyFindRoot) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.mBottomRoot = mBottomRoot;
    this.mFindHeader = mFindHeader;
    this.mFyVideo = mFyVideo;
    this.mFyVideo2 = mFyVideo2;
    this.mFyVideo3 = mFyVideo3;
    this.relyFindRoot = relyFindRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindListImg8Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout_ attributes have no parent to build layout
    // parameters from, so the returned root is detached and carries none.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindListImg8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens through addView below, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_find_list_img8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindListImg8Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its lookup. The order image1 to image8, then mBottomRoot,
    // mFindHeader and the three mFyVideo containers, decides which id is reported when several
    // views are absent.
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

      id = R.id.image7;
      SimpleDraweeView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image8;
      SimpleDraweeView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.mBottomRoot;
      View mBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRoot == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a child inside that include,
      // and it does so before the later lookups in this block run.
      IncludeItemFindBottomBinding binding__mBottomRoot = IncludeItemFindBottomBinding.bind(mBottomRoot);

      id = R.id.mFindHeader;
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      IncludeFindHeaderLayoutBinding binding__mFindHeader = IncludeFindHeaderLayoutBinding.bind(mFindHeader);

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

      id = R.id.mFyVideo3;
      LinearLayout mFyVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (mFyVideo3 == null) {
        break missingId;
      }

      // This cast and the one passed as rootView throw ClassCastException if the layout's root is
      // not a RelativeLayout.
      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      return new IncludeFindListImg8Binding((RelativeLayout) rootView, image1, image2, image3,
          image4, image5, image6, image7, image8, binding__mBottomRoot, binding__mFindHeader,
          mFyVideo, mFyVideo2, mFyVideo3, relyFindRoot);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/name form, so the message names the view, for example one ending in id/image3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
