/*
 * Wraps one inflated include_find_list_img7 layout in typed final fields: a RelativeLayout root,
 * seven SimpleDraweeView images, three LinearLayouts and two included sub-layouts. Both inflate
 * overloads end in bind. bind searches for each child in a fixed order and binds the two included
 * sub-layouts through their own binding classes. It hands everything to the private constructor
 * only when nothing is missing, so every field of a returned instance is set. The first child not
 * found stops the lookups and raises an exception carrying that child's resource name.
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

public final class IncludeFindListImg7Binding implements ViewBinding {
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
  public final IncludeItemFindBottomBinding mBottomRoot;

  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  @NonNull
  public final LinearLayout mFyVideo;

  @NonNull
  public final LinearLayout mFyVideo2;

  @NonNull
  public final LinearLayout mFyVideo3;

  /**
   * Refers to the same RelativeLayout as rootView, since bind passes its single cast root for
   * both.
   */
  @NonNull
  public final RelativeLayout relyFindRoot;

  /**
   * Only bind calls this, after every one of the fourteen references has been found non-null; each
   * field is set once here.
   */
  private IncludeFindListImg7Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image1, @NonNull SimpleDraweeView image2,
      @NonNull SimpleDraweeView image3, @NonNull SimpleDraweeView image4,
      @NonNull SimpleDraweeView image5, @NonNull SimpleDraweeView image6,
      @NonNull SimpleDraweeView image7, @NonNull IncludeItemFindBottomBinding mBottomRoot,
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
    this.mBottomRoot = mBottomRoot;
    this.mFindHeader = mFindHeader;
    this.mFyVideo = mFyVideo;
    this.mFyVideo2 = mFyVideo2;
    this.mFyVideo3 = mFyVideo3;
    this.relyFindRoot = relyFindRoot;
  }

  /**
   * Returns the cast root view, the same object stored in relyFindRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindListImg7Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindListImg7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent still supplies layout params, and the branch
    // below does any attaching.
    View root = inflater.inflate(R.layout.include_find_list_img7, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindListImg7Binding bind(@NonNull View rootView) {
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

      id = R.id.image7;
      SimpleDraweeView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.mBottomRoot;
      View mBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRoot == null) {
        break missingId;
      }
      // The bottom sub-layout is located as a plain View and bound by its own class, whose bind
      // may throw for its own missing children.
      IncludeItemFindBottomBinding binding_mBottomRoot = IncludeItemFindBottomBinding.bind(mBottomRoot);

      id = R.id.mFindHeader;
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      // The header sub-layout is bound the same way, and only after the bottom sub-layout
      // succeeded.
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

      // mFyVideo3 is the last lookup, so every image, both nested binds and the other two
      // LinearLayouts are resolved before it.
      id = R.id.mFyVideo3;
      LinearLayout mFyVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (mFyVideo3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      return new IncludeFindListImg7Binding((RelativeLayout) rootView, image1, image2, image3,
          image4, image5, image6, image7, binding_mBottomRoot, binding_mFindHeader, mFyVideo,
          mFyVideo2, mFyVideo3, relyFindRoot);
    }
    // id names the lookup that failed, because it is set just before each search. For example,
    // with mFyVideo3 absent, all earlier lookups passed and id is R.id.mFyVideo3, so
    // getResourceName yields a name in the form package:id/mFyVideo3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
