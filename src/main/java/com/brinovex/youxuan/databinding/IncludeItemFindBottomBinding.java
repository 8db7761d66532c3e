/*
 * Binds the include_item_find_bottom layout and exposes its three child views, typed as
 * FindCommentVHolder, FindShareViewHolder and FindLikeViewHolder. The find-list bindings reach it
 * by calling bind on the view they found with id mBottomRoot, so its checks run inside their bind.
 * bind looks up the comment, share and like views in that order. It builds the binding only when
 * all three are found, and otherwise throws a NullPointerException naming the first absent id.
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
import com.brinovex.youxuan.viewholder.FindCommentVHolder;
import com.brinovex.youxuan.viewholder.FindLikeViewHolder;
import com.brinovex.youxuan.viewholder.FindShareViewHolder;

public final class IncludeItemFindBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FindCommentVHolder, so the layout must declare a view of that class under this id;
   * findChildViewById returns it as that type without a check here.
   */
  @NonNull
  public final FindCommentVHolder mDynamicCommentHolder;

  @NonNull
  public final FindShareViewHolder mDynamicShareHolder;

  @NonNull
  public final FindLikeViewHolder mDynamicSuperLikeHolder;

  private IncludeItemFindBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull FindCommentVHolder mDynamicCommentHolder,
      @NonNull FindShareViewHolder mDynamicShareHolder,
      @NonNull FindLikeViewHolder mDynamicSuperLikeHolder) {
    this.rootView = rootView;
    this.mDynamicCommentHolder = mDynamicCommentHolder;
    this.mDynamicShareHolder = mDynamicShareHolder;
    this.mDynamicSuperLikeHolder = mDynamicSuperLikeHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemFindBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemFindBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.include_item_find_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemFindBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is comment, share, then super-like. Since id is set first each time, a layout
      // missing both the share and like views reports only the share id.
      id = R.id.mDynamicCommentHolder;
      FindCommentVHolder mDynamicCommentHolder = ViewBindings.findChildViewById(rootView, id);
      if (mDynamicCommentHolder == null) {
        break missingId;
      }

      id = R.id.mDynamicShareHolder;
      FindShareViewHolder mDynamicShareHolder = ViewBindings.findChildViewById(rootView, id);
      if (mDynamicShareHolder == null) {
        break missingId;
      }

      id = R.id.mDynamicSuperLikeHolder;
      FindLikeViewHolder mDynamicSuperLikeHolder = ViewBindings.findChildViewById(rootView, id);
      if (mDynamicSuperLikeHolder == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout throws
      // ClassCastException after all three lookups succeed.
      return new IncludeItemFindBottomBinding((RelativeLayout) rootView, mDynamicCommentHolder,
          mDynamicShareHolder, mDynamicSuperLikeHolder);
    }
    // Reached only on a break. The integer id is turned into a readable resource name before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
