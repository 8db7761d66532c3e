/*
 * Binds include_find_list_img143, whose RelativeLayout root holds image1, an included header and
 * an included bottom section, the same fields as the img111 binding. bind finds image1, then binds
 * mBottomRoot and mFindHeader through their own binding classes before wrapping the root. Any
 * missing ID stops it with a NullPointerException. inflate produces the tree and hands it to bind.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.youxuan.R;

public final class IncludeFindListImg143Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image1;

  /**
   * Bottom section binding; its views are reached through this field, not directly through this
   * class.
   */
  @NonNull
  public final IncludeItemFindBottomBinding mBottomRoot;

  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  /**
   * Refers to the root view itself.
   */
  @NonNull
  public final RelativeLayout relyFindRoot;

  private IncludeFindListImg143Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image1, @NonNull IncludeItemFindBottomBinding mBottomRoot,
      @NonNull IncludeFindHeaderLayoutBinding mFindHeader, @NonNull RelativeLayout relyFindRoot) {
    this.rootView = rootView;
    this.image1 = image1;
    this.mBottomRoot = mBottomRoot;
    this.mFindHeader = mFindHeader;
    this.relyFindRoot = relyFindRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindListImg143Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindListImg143Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is attached only by the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_find_list_img143, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindListImg143Binding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so the exit path knows which lookup failed. For
    // example, if image1 exists but mBottomRoot does not, the message names mBottomRoot.
    missingId: {
      id = R.id.image1;
      SimpleDraweeView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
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
      // The nested bind may throw with the ID of a missing header child instead of returning.
      IncludeFindHeaderLayoutBinding binding_mFindHeader = IncludeFindHeaderLayoutBinding.bind(mFindHeader);

      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      // Root cast: a root that is not a RelativeLayout fails here with a ClassCastException.
      return new IncludeFindListImg143Binding((RelativeLayout) rootView, image1, binding_mBottomRoot,
          binding_mFindHeader, relyFindRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
