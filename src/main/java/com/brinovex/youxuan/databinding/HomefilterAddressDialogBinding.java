/*
 * Binds the address filter dialog layout to typed fields: a close image, a province row with its
 * text, a RecyclerView and a tip text under a RelativeLayout root. Both inflate overloads inflate
 * the layout and then hand the root to bind. bind resolves the five child ids in order and throws
 * an exception naming the first one it cannot find.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;

public final class HomefilterAddressDialogBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout only after all five lookups succeed. A root of another
   * class gets past the missing-id checks and then fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homefilterDialogClose;

  @NonNull
  public final RelativeLayout homefilterDialogProvincerl;

  @NonNull
  public final TextView homefilterDialogProvincetv;

  @NonNull
  public final RecyclerView homefilterDialogRv;

  @NonNull
  public final TextView homefilterDialogTiptv;

  private HomefilterAddressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homefilterDialogClose,
      @NonNull RelativeLayout homefilterDialogProvincerl,
      @NonNull TextView homefilterDialogProvincetv, @NonNull RecyclerView homefilterDialogRv,
      @NonNull TextView homefilterDialogTiptv) {
    this.rootView = rootView;
    this.homefilterDialogClose = homefilterDialogClose;
    this.homefilterDialogProvincerl = homefilterDialogProvincerl;
    this.homefilterDialogProvincetv = homefilterDialogProvincetv;
    this.homefilterDialogRv = homefilterDialogRv;
    this.homefilterDialogTiptv = homefilterDialogTiptv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefilterAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout_ attributes have nothing to generate params
    // from. The root also stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefilterAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here, yet parent is still passed so that the root's layout
    // params are built for it. The root is then added by hand, so the inflated view, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.homefilter_address_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefilterAddressDialogBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside this labeled block, so a break leaves it naming the lookup that came back
    // null.
    missingId: {
      id = R.id.homefilter_dialog_close;
      ImageView homefilterDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (homefilterDialogClose == null) {
        break missingId;
      }

      id = R.id.homefilter_dialog_provincerl;
      RelativeLayout homefilterDialogProvincerl = ViewBindings.findChildViewById(rootView, id);
      if (homefilterDialogProvincerl == null) {
        break missingId;
      }

      id = R.id.homefilter_dialog_provincetv;
      TextView homefilterDialogProvincetv = ViewBindings.findChildViewById(rootView, id);
      if (homefilterDialogProvincetv == null) {
        break missingId;
      }

      id = R.id.homefilter_dialog_rv;
      RecyclerView homefilterDialogRv = ViewBindings.findChildViewById(rootView, id);
      if (homefilterDialogRv == null) {
        break missingId;
      }

      id = R.id.homefilter_dialog_tiptv;
      TextView homefilterDialogTiptv = ViewBindings.findChildViewById(rootView, id);
      if (homefilterDialogTiptv == null) {
        break missingId;
      }

      // Runs only when all five views were found. The cast assumes the layout's root is a
      // RelativeLayout.
      return new HomefilterAddressDialogBinding((RelativeLayout) rootView, homefilterDialogClose,
          homefilterDialogProvincerl, homefilterDialogProvincetv, homefilterDialogRv,
          homefilterDialogTiptv);
    }
    // If the close image and the province row are found but the province text is not, the message
    // names homefilter_dialog_provincetv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
