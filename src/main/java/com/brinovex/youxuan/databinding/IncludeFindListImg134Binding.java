/*
 * Binds include_find_list_img134, a RelativeLayout with one image and an included header; unlike
 * the img0, img111, img143 and img2 bindings, it has no bottom section. bind looks up image1, then
 * the header view, which it wraps through IncludeFindHeaderLayoutBinding.bind. Finally it uses the
 * root itself as relyFindRoot. inflate builds the tree and calls bind.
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

public final class IncludeFindListImg134Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image1;

  /**
   * Nested header binding; the avatar, nickname and expandable text are reached through this
   * field.
   */
  @NonNull
  public final IncludeFindHeaderLayoutBinding mFindHeader;

  @NonNull
  public final RelativeLayout relyFindRoot;

  private IncludeFindListImg134Binding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image1, @NonNull IncludeFindHeaderLayoutBinding mFindHeader,
      @NonNull RelativeLayout relyFindRoot) {
    this.rootView = rootView;
    this.image1 = image1;
    this.mFindHeader = mFindHeader;
    this.relyFindRoot = relyFindRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindListImg134Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindListImg134Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately, so a caller asking to
    // attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.include_find_list_img134, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindListImg134Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image1;
      SimpleDraweeView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.mFindHeader;
      View mFindHeader = ViewBindings.findChildViewById(rootView, id);
      if (mFindHeader == null) {
        break missingId;
      }
      // Throws from inside the header binding if one of its four children is absent, before this
      // binding exists.
      IncludeFindHeaderLayoutBinding binding_mFindHeader = IncludeFindHeaderLayoutBinding.bind(mFindHeader);

      RelativeLayout relyFindRoot = (RelativeLayout) rootView;

      return new IncludeFindListImg134Binding((RelativeLayout) rootView, image1, binding_mFindHeader,
          relyFindRoot);
    }
    // Reports the failure as an unchecked NullPointerException, so callers are not forced to catch
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
