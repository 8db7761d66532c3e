/*
 * Binds item_contact_header_layout, a RelativeLayout root with a SimpleDraweeView and two
 * DrawableTextViews, to typed fields. The inflate overloads create the root and pass it to bind,
 * which checks the three children in order and throws on the first one that is absent.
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
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ItemContactHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUserHeader;

  /**
   * Alias of rootView; bind fills it by casting the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout relyRoot;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvNumber;

  private ItemContactHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivUserHeader, @NonNull RelativeLayout relyRoot,
      @NonNull DrawableTextView tvNickname, @NonNull DrawableTextView tvNumber) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.relyRoot = relyRoot;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_contact_header_layout, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivUserHeader;
      SimpleDraweeView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // No null check here: the root is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout relyRoot = (RelativeLayout) rootView;

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      DrawableTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemContactHeaderLayoutBinding((RelativeLayout) rootView, ivUserHeader, relyRoot,
          tvNickname, tvNumber);
    }
    // Runs only after a break; id is the first id whose lookup returned null, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
