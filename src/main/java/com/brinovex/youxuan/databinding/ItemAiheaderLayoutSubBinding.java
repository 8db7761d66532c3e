/*
 * Binds item_aiheader_layout_sub, a RelativeLayout root with an ImageView and a SimpleDraweeView,
 * to typed fields. bind looks up ivCheck and then ivUserHeader, and throws a NullPointerException
 * naming the first id not found. Otherwise it builds the binding with the root also stored as
 * relySubRoot.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.youxuan.R;

public final class ItemAiheaderLayoutSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SimpleDraweeView ivUserHeader;

  /**
   * Same instance as rootView, filled by cast.
   */
  @NonNull
  public final RelativeLayout relySubRoot;

  private ItemAiheaderLayoutSubBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull SimpleDraweeView ivUserHeader,
      @NonNull RelativeLayout relySubRoot) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivUserHeader = ivUserHeader;
    this.relySubRoot = relySubRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiheaderLayoutSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiheaderLayoutSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation; if attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_aiheader_layout_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiheaderLayoutSubBinding bind(@NonNull View rootView) {
    // Set before each lookup so the break carries the missing id. ivCheck is checked before
    // ivUserHeader, so ivCheck is the one named when both are absent.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      SimpleDraweeView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong type throws ClassCastException
      // only once both children were found.
      RelativeLayout relySubRoot = (RelativeLayout) rootView;

      return new ItemAiheaderLayoutSubBinding((RelativeLayout) rootView, ivCheck, ivUserHeader,
          relySubRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
