/*
 * Binds item_find_list_video2: a RelativeLayout root with a SimpleDraweeView, a FrameLayout and
 * two included layouts wrapped as nested bindings, and it also exposes the root a second time as
 * relyFindRoot. The inflate overloads produce the root and call bind. bind checks the children in
 * order, wraps each include's view with that class's bind, and throws on the first absent id.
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

public final class ItemFindListVideo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imageVideoCover;

  @NonNull
  public final IncludeItemFindBottomBinding mBottomRoot;

  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  @NonNull
  public final FrameLayout mFyVideo;

  /**
   * Same object as rootView: bind assigns it by casting the root, so the two fields never differ.
   */
  @NonNull
  public final RelativeLayout relyFindRoot;

  private ItemFindListVideo2Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imageVideoCover, @NonNull IncludeItemFindBottomBinding mBottomRoot,
      @NonNull IncludeFindHeaderLayoutBinding mFindHeader, @NonNull FrameLayout mFyVideo,
      @NonNull RelativeLayout relyFindRoot) {
    this.rootView = rootView;
    this.imageVideoCover = imageVideoCover;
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
  public static ItemFindListVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindListVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_find_list_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindListVideo2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageVideoCover;
      SimpleDraweeView imageVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoCover == null) {
        break missingId;
      }

      id = R.id.mBottomRoot;
      // Found as a plain View; it becomes typed only through the nested bind below.
      View mBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRoot == null) {
        break missingId;
      }
      // Reached only when the lookup succeeded, so the nested bind is never given null.
      IncludeItemFindBottomBinding binding_mBottomRoot = IncludeItemFindBottomBinding.bind(mBottomRoot);

      id = R.id.mFindHeader;
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      // Wraps the header include the same way, after its own null check.
      IncludeFindHeaderLayoutBinding binding_mFindHeader = IncludeFindHeaderLayoutBinding.bind(mFindHeader);

      id = R.id.mFyVideo;
      FrameLayout mFyVideo = ViewBindings.findChildViewById(rootView, id);
      if (mFyVideo == null) {
        break missingId;
      }

      // This cast comes after the last lookup, so a missing child is reported before a root of the
      // wrong type could throw ClassCastException here.
      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      return new ItemFindListVideo2Binding((RelativeLayout) rootView, imageVideoCover,
          binding_mBottomRoot, binding_mFindHeader, mFyVideo, relyFindRoot);
    }
    // id is the first id whose lookup failed. For example, if mFyVideo alone is missing, both
    // includes have already been bound, id is R.id.mFyVideo, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
