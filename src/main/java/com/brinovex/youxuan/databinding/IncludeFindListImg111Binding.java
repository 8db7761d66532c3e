/*
 * Binds include_find_list_img111, a RelativeLayout with one image plus an included header and an
 * included bottom section. bind checks image1 first, then binds each include through its own
 * binding class, then wraps the root. inflate creates the tree and defers to bind. Holders of this
 * binding reach the header and bottom views through the nested binding fields.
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

public final class IncludeFindListImg111Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The single image view of this item, found anywhere under the root by the ID image1.
   */
  @NonNull
  public final SimpleDraweeView image1;

  @NonNull
  public final IncludeItemFindBottomBinding mBottomRoot;

  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  /**
   * The same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout relyFindRoot;

  private IncludeFindListImg111Binding(@NonNull RelativeLayout rootView,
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
  public static IncludeFindListImg111Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindListImg111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true and a null parent,
    // addView below throws.
    View root = inflater.inflate(R.layout.include_find_list_img111, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindListImg111Binding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If both image1 and mFindHeader are
    // absent, image1 is named because it is checked first.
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
      // Wraps the included view in its own binding. This can throw from inside, with an ID that
      // belongs to the bottom layout.
      IncludeItemFindBottomBinding binding_mBottomRoot = IncludeItemFindBottomBinding.bind(mBottomRoot);

      id = R.id.mFindHeader;
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      IncludeFindHeaderLayoutBinding binding_mFindHeader = IncludeFindHeaderLayoutBinding.bind(mFindHeader);

      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      return new IncludeFindListImg111Binding((RelativeLayout) rootView, image1, binding_mBottomRoot,
          binding_mFindHeader, relyFindRoot);
    }
    // id still holds the ID that broke the block, and it is turned here into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
