/*
 * Binds the banner indicator layout, whose root is a LinearLayout holding the views
 * recbanner_indi_normal, recbanner_indi_select and recbanner_indi_space. Unlike a layout merged
 * into a parent, inflate creates a new root view and can add it to a parent on request before
 * binding it. bind finds the three ids in order, casts the root to LinearLayout and throws
 * NullPointerException naming the first id not found.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;

public final class RecpagerTopbannerIndiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View recbannerIndiNormal;

  @NonNull
  public final View recbannerIndiSelect;

  @NonNull
  public final View recbannerIndiSpace;

  private RecpagerTopbannerIndiBinding(@NonNull LinearLayout rootView,
      @NonNull View recbannerIndiNormal, @NonNull View recbannerIndiSelect,
      @NonNull View recbannerIndiSpace) {
    this.rootView = rootView;
    this.recbannerIndiNormal = recbannerIndiNormal;
    this.recbannerIndiSelect = recbannerIndiSelect;
    this.recbannerIndiSpace = recbannerIndiSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecpagerTopbannerIndiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, giving a detached view for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecpagerTopbannerIndiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root;
    // attachToParent false keeps the inflater from adding it.
    View root = inflater.inflate(R.layout.recpager_topbanner_indi, parent, false);
    // Adding here instead of through the inflater gives the same result; attachToParent true
    // requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecpagerTopbannerIndiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recbanner_indi_normal;
      View recbannerIndiNormal = ViewBindings.findChildViewById(rootView, id);
      if (recbannerIndiNormal == null) {
        break missingId;
      }

      id = R.id.recbanner_indi_select;
      View recbannerIndiSelect = ViewBindings.findChildViewById(rootView, id);
      if (recbannerIndiSelect == null) {
        break missingId;
      }

      id = R.id.recbanner_indi_space;
      View recbannerIndiSpace = ViewBindings.findChildViewById(rootView, id);
      if (recbannerIndiSpace == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, so bind accepts only the root of
      // this layout or a view of that type.
      return new RecpagerTopbannerIndiBinding((LinearLayout) rootView, recbannerIndiNormal,
          recbannerIndiSelect, recbannerIndiSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
