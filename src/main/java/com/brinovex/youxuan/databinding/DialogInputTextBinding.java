/*
 * Binds the text-input dialog layout to typed fields for the confrimBtn text view, the comment
 * input, an inner container, and the root itself. inflate builds the view tree and passes its root
 * to bind. bind resolves three children by ID and returns the binding, or throws naming the first
 * missing one.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class DialogInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView confrimBtn;

  @NonNull
  public final EditText etBottomComment;

  @NonNull
  public final LinearLayout rlInputdlgView;

  /**
   * Refers to the same view as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout rlOutsideView;

  private DialogInputTextBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView confrimBtn, @NonNull EditText etBottomComment,
      @NonNull LinearLayout rlInputdlgView, @NonNull LinearLayout rlOutsideView) {
    this.rootView = rootView;
    this.confrimBtn = confrimBtn;
    this.etBottomComment = etBottomComment;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is always the layout root.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.confrim_btn;
      DrawableTextView confrimBtn = ViewBindings.findChildViewById(rootView, id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.etBottomComment;
      EditText etBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (etBottomComment == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      LinearLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // The root itself fills this field, taken by casting rootView rather than by a child lookup,
      // so no null check follows.
      LinearLayout rlOutsideView = (LinearLayout) rootView;

      // A root that is not a LinearLayout would already have thrown ClassCastException at the cast
      // above.
      return new DialogInputTextBinding((LinearLayout) rootView, confrimBtn, etBottomComment,
          rlInputdlgView, rlOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
