/*
 * Binds the include_find_list_img0 layout, which places two nested bindings, a bottom section and
 * a header, under a RelativeLayout root. bind finds each included view by ID and passes it to that
 * binding's own bind. A failure can therefore come from this layout or from inside an included
 * one. inflate creates the tree and runs bind.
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

import com.brinovex.youxuan.R;

public final class IncludeFindListImg0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included bottom section, built by IncludeItemFindBottomBinding.bind from the
   * view with ID mBottomRoot.
   */
  @NonNull
  public final IncludeItemFindBottomBinding mBottomRoot;

  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  /**
   * Alias of the root view.
   */
  @NonNull
  public final RelativeLayout relyFindRoot;

  private IncludeFindListImg0Binding(@NonNull RelativeLayout rootView,
      @NonNull IncludeItemFindBottomBinding mBottomRoot,
      @NonNull IncludeFindHeaderLayoutBinding mFindHeader, @NonNull RelativeLayout relyFindRoot) {
    this.rootView = rootView;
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
  public static IncludeFindListImg0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindListImg0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_find_list_img0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindListImg0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBottomRoot;
      View mBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRoot == null) {
        break missingId;
      }
      // The nested bind checks its own children and throws with its own missing ID. The error
      // message may therefore name a view inside the include rather than mBottomRoot.
      IncludeItemFindBottomBinding binding_mBottomRoot = IncludeItemFindBottomBinding.bind(mBottomRoot);

      id = R.id.mFindHeader;
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      // The header binding needs its root to be a RelativeLayout with all four header children
      // present; otherwise it throws before this binding is built.
      IncludeFindHeaderLayoutBinding binding_mFindHeader = IncludeFindHeaderLayoutBinding.bind(mFindHeader);

      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      return new IncludeFindListImg0Binding((RelativeLayout) rootView, binding_mBottomRoot,
          binding_mFindHeader, relyFindRoot);
    }
    // Only IDs searched in this method reach this point; failures inside the nested binds throw
    // directly from them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
