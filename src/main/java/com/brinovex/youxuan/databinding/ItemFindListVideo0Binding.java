/*
 * Binds item_find_list_video0: a RelativeLayout root, a SimpleDraweeView and a FrameLayout, plus
 * an included header exposed as its own IncludeFindHeaderLayoutBinding rather than a raw view.
 * bind looks up each child in order, wraps the header's view with
 * IncludeFindHeaderLayoutBinding.bind, and throws on the first absent id.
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

public final class ItemFindListVideo0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imageVideoCover;

  /**
   * Holds a nested binding, not a View, so the header's inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  @NonNull
  public final FrameLayout mFyVideo;

  private ItemFindListVideo0Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imageVideoCover, @NonNull IncludeFindHeaderLayoutBinding mFindHeader,
      @NonNull FrameLayout mFyVideo) {
    this.rootView = rootView;
    this.imageVideoCover = imageVideoCover;
    this.mFindHeader = mFindHeader;
    this.mFyVideo = mFyVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindListVideo0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindListVideo0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_find_list_video0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindListVideo0Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageVideoCover;
      SimpleDraweeView imageVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoCover == null) {
        break missingId;
      }

      id = R.id.mFindHeader;
      // Found as a plain View because only its presence is checked here; the typed wrapper comes
      // from the nested bind call that follows.
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null.
      IncludeFindHeaderLayoutBinding binding_mFindHeader = IncludeFindHeaderLayoutBinding.bind(mFindHeader);

      id = R.id.mFyVideo;
      FrameLayout mFyVideo = ViewBindings.findChildViewById(rootView, id);
      if (mFyVideo == null) {
        break missingId;
      }

      return new ItemFindListVideo0Binding((RelativeLayout) rootView, imageVideoCover,
          binding_mFindHeader, mFyVideo);
    }
    // id names the first lookup that failed; if imageVideoCover is found but mFindHeader is not,
    // the header is never bound and mFyVideo is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
