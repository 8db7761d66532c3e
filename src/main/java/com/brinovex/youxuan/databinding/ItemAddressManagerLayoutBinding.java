/*
 * Inflates item_address_manager_layout, or binds a view already inflated from it, and gives typed
 * access to its required views. bind builds the only instances: it takes the root LinearLayout as
 * llayAdds, then looks up by id, in field order, an ImageView, a RelativeLayout, four
 * DrawableTextView children and a plain View. The first id not found ends the search and is
 * reported by name in a NullPointerException. A layout edit that drops or renames one of these ids
 * therefore fails at bind time rather than when the field is first used.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ItemAddressManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Same object as the root; bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final LinearLayout llayAdds;

  @NonNull
  public final RelativeLayout relyAddress;

  @NonNull
  public final DrawableTextView tvAddsInfo;

  @NonNull
  public final DrawableTextView tvAddsUInfo;

  @NonNull
  public final DrawableTextView tvAddsUpdate;

  @NonNull
  public final DrawableTextView tvDefaultAdds;

  @NonNull
  public final View viewLine;

  private ItemAddressManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llayAdds,
      @NonNull RelativeLayout relyAddress, @NonNull DrawableTextView tvAddsInfo,
      @NonNull DrawableTextView tvAddsUInfo, @NonNull DrawableTextView tvAddsUpdate,
      @NonNull DrawableTextView tvDefaultAdds, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llayAdds = llayAdds;
    this.relyAddress = relyAddress;
    this.tvAddsInfo = tvAddsInfo;
    this.tvAddsUInfo = tvAddsUInfo;
    this.tvAddsUpdate = tvAddsUpdate;
    this.tvDefaultAdds = tvDefaultAdds;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the returned root has no parent and no layout params from a
   * container.
   */
  @NonNull
  public static ItemAddressManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only lends layout params. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_address_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManagerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id in this variable, so a break carries the failing id out of
    // the block. For example, with ivCheck, relyAddress and tvAddsInfo present but tvAddsUInfo
    // absent, the search stops at tvAddsUInfo and the later ids are never checked. The message
    // then names tvAddsUInfo even if tvAddsUpdate is also missing.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-id NullPointerException, when the root is not a
      // LinearLayout; this happens only after ivCheck was found.
      LinearLayout llayAdds = (LinearLayout) rootView;

      id = R.id.relyAddress;
      RelativeLayout relyAddress = ViewBindings.findChildViewById(rootView, id);
      if (relyAddress == null) {
        break missingId;
      }

      id = R.id.tvAddsInfo;
      DrawableTextView tvAddsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddsInfo == null) {
        break missingId;
      }

      id = R.id.tvAddsUInfo;
      DrawableTextView tvAddsUInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddsUInfo == null) {
        break missingId;
      }

      id = R.id.tvAddsUpdate;
      DrawableTextView tvAddsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddsUpdate == null) {
        break missingId;
      }

      id = R.id.tvDefaultAdds;
      DrawableTextView tvDefaultAdds = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAdds == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAddressManagerLayoutBinding((LinearLayout) rootView, ivCheck, llayAdds,
          relyAddress, tvAddsInfo, tvAddsUInfo, tvAddsUpdate, tvDefaultAdds, viewLine);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
