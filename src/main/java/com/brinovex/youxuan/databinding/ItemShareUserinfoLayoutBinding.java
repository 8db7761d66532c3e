/*
 * Binds the item_share_userinfo_layout tree to a UserHeaderHolder and two DrawableTextViews under
 * a RelativeLayout root. Inflation always goes through bind, which searches for the three children
 * by id in order and fails fast on the first one missing. The binding keeps the root for
 * getRoot(), and the public final fields give direct access to the children.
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

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

public final class ItemShareUserinfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserHeaderHolder ivUserHeader;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvZhuli;

  private ItemShareUserinfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull UserHeaderHolder ivUserHeader, @NonNull DrawableTextView tvNickname,
      @NonNull DrawableTextView tvZhuli) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.tvNickname = tvNickname;
    this.tvZhuli = tvZhuli;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step. It is attached afterwards if requested,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_userinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareUserinfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The searches run in the order ivUserHeader, tvNickname, tvZhuli. A missing ivUserHeader ends
    // the block at once, so the exception names it even if the other two are also absent.
    missingId: {
      id = R.id.ivUserHeader;
      UserHeaderHolder ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvZhuli;
      DrawableTextView tvZhuli = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuli == null) {
        break missingId;
      }

      // Only reached with all three children found. The root must be a RelativeLayout, or the cast
      // throws before anything is constructed.
      return new ItemShareUserinfoLayoutBinding((RelativeLayout) rootView, ivUserHeader, tvNickname,
          tvZhuli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
