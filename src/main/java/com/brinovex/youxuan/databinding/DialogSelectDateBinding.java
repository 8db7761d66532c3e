/*
 * Binds the dialog_select_date layout, turning a DateTimePickerViews picker, a title bar and three
 * DrawableTextViews into typed fields. Callers either inflate the layout or pass an existing root
 * to bind. bind finds the five views by ID in declaration order and builds the object only when
 * none is missing. A missing view is reported by a NullPointerException whose message names the
 * resource.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.weight.DateTimePickerViews;

public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateTimePickerViews datePickerView;

  @NonNull
  public final RelativeLayout relyTitleBar;

  @NonNull
  public final DrawableTextView tvCancel;

  @NonNull
  public final DrawableTextView tvDynamicUninterested;

  @NonNull
  public final DrawableTextView tvTure;

  /**
   * Private; bind is the single caller, and it passes only views it has already found.
   */
  private DialogSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimePickerViews datePickerView, @NonNull RelativeLayout relyTitleBar,
      @NonNull DrawableTextView tvCancel, @NonNull DrawableTextView tvDynamicUninterested,
      @NonNull DrawableTextView tvTure) {
    this.rootView = rootView;
    this.datePickerView = datePickerView;
    this.relyTitleBar = relyTitleBar;
    this.tvCancel = tvCancel;
    this.tvDynamicUninterested = tvDynamicUninterested;
    this.tvTure = tvTure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each findChildViewById means the value left in id at a break is the
    // first ID that had no view; the search covers rootView's descendants but not rootView itself.
    missingId: {
      id = R.id.datePickerView;
      DateTimePickerViews datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.relyTitleBar;
      RelativeLayout relyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (relyTitleBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      DrawableTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDynamicUninterested;
      DrawableTextView tvDynamicUninterested = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicUninterested == null) {
        break missingId;
      }

      id = R.id.tvTure;
      DrawableTextView tvTure = ViewBindings.findChildViewById(rootView, id);
      if (tvTure == null) {
        break missingId;
      }

      return new DialogSelectDateBinding((LinearLayout) rootView, datePickerView, relyTitleBar,
          tvCancel, tvDynamicUninterested, tvTure);
    }
    // getResourceName gives the full package:type/entry name for the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
