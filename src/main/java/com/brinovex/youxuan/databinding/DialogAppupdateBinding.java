/*
 * Binds the app-update dialog layout, whose root is a RelativeLayout, to typed fields for its
 * title, content text, scroll container and two action text views. inflate builds the view tree
 * from the layout and passes its root to bind. bind resolves the five children by ID and returns
 * an immutable binding, or throws when one is absent, so callers can use every field without null
 * checks.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;

public final class DialogAppupdateBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView updateButtonCancel;

  @NonNull
  public final TextView updateButtonUpdate;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final ScrollView updateScrollview;

  @NonNull
  public final TextView updateTitle;

  private DialogAppupdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView updateButtonCancel, @NonNull TextView updateButtonUpdate,
      @NonNull TextView updateContent, @NonNull ScrollView updateScrollview,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.updateButtonCancel = updateButtonCancel;
    this.updateButtonUpdate = updateButtonUpdate;
    this.updateContent = updateContent;
    this.updateScrollview = updateScrollview;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout root
    // itself, which bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_appupdate, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppupdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A lookup that returns null breaks out of this labelled block, skipping the constructor and
    // leaving id set to the failing view's ID.
    missingId: {
      id = R.id.update_button_cancel;
      TextView updateButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonCancel == null) {
        break missingId;
      }

      id = R.id.update_button_update;
      TextView updateButtonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonUpdate == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_scrollview;
      ScrollView updateScrollview = ViewBindings.findChildViewById(rootView, id);
      if (updateScrollview == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new DialogAppupdateBinding((RelativeLayout) rootView, updateButtonCancel,
          updateButtonUpdate, updateContent, updateScrollview, updateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
