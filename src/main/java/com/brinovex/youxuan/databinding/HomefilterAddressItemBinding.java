/*
 * Binds one address filter list item to typed fields: a RelativeLayout row holding a name text and
 * a tag text under a LinearLayout root. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind resolves the three child ids in
 * order and throws an exception naming the first one that is absent.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;

public final class HomefilterAddressItemBinding implements ViewBinding {
  /**
   * The cast to LinearLayout in bind happens after the three lookups, so a root of another class
   * throws a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout homefilterAddressitemItemrl;

  @NonNull
  public final TextView homefilterAddressitemName;

  @NonNull
  public final TextView homefilterAddressitemTag;

  private HomefilterAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout homefilterAddressitemItemrl,
      @NonNull TextView homefilterAddressitemName, @NonNull TextView homefilterAddressitemTag) {
    this.rootView = rootView;
    this.homefilterAddressitemItemrl = homefilterAddressitemItemrl;
    this.homefilterAddressitemName = homefilterAddressitemName;
    this.homefilterAddressitemTag = homefilterAddressitemTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefilterAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefilterAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens on the
    // next step, so bind receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.homefilter_address_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefilterAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in declaration order. For example, if the row exists but the name text
      // does not, id holds homefilter_addressitem_name when the block breaks.
      id = R.id.homefilter_addressitem_itemrl;
      RelativeLayout homefilterAddressitemItemrl = ViewBindings.findChildViewById(rootView, id);
      if (homefilterAddressitemItemrl == null) {
        break missingId;
      }

      id = R.id.homefilter_addressitem_name;
      TextView homefilterAddressitemName = ViewBindings.findChildViewById(rootView, id);
      if (homefilterAddressitemName == null) {
        break missingId;
      }

      id = R.id.homefilter_addressitem_tag;
      TextView homefilterAddressitemTag = ViewBindings.findChildViewById(rootView, id);
      if (homefilterAddressitemTag == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new HomefilterAddressItemBinding((LinearLayout) rootView, homefilterAddressitemItemrl,
          homefilterAddressitemName, homefilterAddressitemTag);
    }
    // getResourceName turns the failing id into its resource name, which is then appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
