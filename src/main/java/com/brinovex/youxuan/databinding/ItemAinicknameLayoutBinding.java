/*
 * Binds item_ainickname_layout, a RelativeLayout root with one DrawableTextView, to typed fields.
 * bind also stores the root as llayPagerRoot and looks up tvPagerTitle, throwing a
 * NullPointerException with that id's resource name if it is absent.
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

public final class ItemAinicknameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; no child lookup backs it.
   */
  @NonNull
  public final RelativeLayout llayPagerRoot;

  @NonNull
  public final DrawableTextView tvPagerTitle;

  private ItemAinicknameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llayPagerRoot, @NonNull DrawableTextView tvPagerTitle) {
    this.rootView = rootView;
    this.llayPagerRoot = llayPagerRoot;
    this.tvPagerTitle = tvPagerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAinicknameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAinicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call, so a parent only supplies layout params. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ainickname_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAinicknameLayoutBinding bind(@NonNull View rootView) {
    // tvPagerTitle is the only lookup, so a break always leaves its id here.
    int id;
    missingId: {
      // Throws ClassCastException before the lookup when the root is not a RelativeLayout.
      RelativeLayout llayPagerRoot = (RelativeLayout) rootView;

      id = R.id.tvPagerTitle;
      DrawableTextView tvPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerTitle == null) {
        break missingId;
      }

      return new ItemAinicknameLayoutBinding((RelativeLayout) rootView, llayPagerRoot, tvPagerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
