/*
 * Binds item_find_list_video1: a RelativeLayout root, a SimpleDraweeView and a FrameLayout, plus
 * two included layouts, each wrapped in its own nested binding. bind looks up each child in order.
 * For the two includes it finds the included root as a plain View and passes it to that binding's
 * bind. The first absent id aborts with a NullPointerException.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.youxuan.R;

public final class ItemFindListVideo1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imageVideoCover;

  /**
   * Nested binding for the bottom include, built from the view found under R.id.mBottomRoot.
   */
  @NonNull
  public final IncludeItemFindBottomBinding mBottomRoot;

  /**
   * Nested binding for the header include, built from the view under R.id.mFindHeader.
   */
  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  @NonNull
  public final FrameLayout mFyVideo;

  private ItemFindListVideo1Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imageVideoCover, @NonNull IncludeItemFindBottomBinding mBottomRoot,
      @NonNull IncludeFindHeaderLayoutBinding mFindHeader, @NonNull FrameLayout mFyVideo) {
    this.rootView = rootView;
    this.imageVideoCover = imageVideoCover;
    this.mBottomRoot = mBottomRoot;
    this.mFindHeader = mFindHeader;
    this.mFyVideo = mFyVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindListVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindListVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind needs; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_find_list_video1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindListVideo1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageVideoCover;
      SimpleDraweeView imageVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoCover == null) {
        break missingId;
      }

      id = R.id.mBottomRoot;
      // Only presence is checked here; the included view is typed by the nested bind call that
      // follows.
      View mBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRoot == null) {
        break missingId;
      }
      // Runs after the null check, so IncludeItemFindBottomBinding.bind never gets null.
      IncludeItemFindBottomBinding binding_mBottomRoot = IncludeItemFindBottomBinding.bind(mBottomRoot);

      id = R.id.mFindHeader;
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      // Same pattern as the bottom include: the wrap happens only once the lookup has succeeded.
      IncludeFindHeaderLayoutBinding binding_mFindHeader = IncludeFindHeaderLayoutBinding.bind(mFindHeader);

      id = R.id.mFyVideo;
      FrameLayout mFyVideo = ViewBindings.findChildViewById(rootView, id);
      if (mFyVideo == null) {
        break missingId;
      }

      return new ItemFindListVideo1Binding((RelativeLayout) rootView, imageVideoCover,
          binding_mBottomRoot, binding_mFindHeader, mFyVideo);
    }
    // Earlier lookups decide what is reported. If mBottomRoot is absent, imageVideoCover passes,
    // id becomes R.id.mBottomRoot, and the break skips the header entirely, so mFindHeader is
    // neither checked nor bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
