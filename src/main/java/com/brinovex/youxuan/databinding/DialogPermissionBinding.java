/*
 * Gives typed access to the four TextViews of the dialog_permission layout. The inflate overloads
 * build the layout and pass its root to bind. bind looks each view up by ID and returns an
 * instance only when all four are found; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyDialogCancel;

  @NonNull
  public final TextView privacyDialogContent;

  @NonNull
  public final TextView privacyDialogKnow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so all four view fields are set to non-null views.
   */
  private DialogPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyDialogCancel, @NonNull TextView privacyDialogContent,
      @NonNull TextView privacyDialogKnow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.privacyDialogCancel = privacyDialogCancel;
    this.privacyDialogContent = privacyDialogContent;
    this.privacyDialogKnow = privacyDialogKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    // Attachment is done here rather than by the inflater; a null parent with attachToParent true
    // fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was being sought.
    missingId: {
      id = R.id.privacy_dialog_cancel;
      TextView privacyDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogCancel == null) {
        break missingId;
      }

      id = R.id.privacy_dialog_content;
      TextView privacyDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogContent == null) {
        break missingId;
      }

      id = R.id.privacy_dialog_know;
      TextView privacyDialogKnow = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogKnow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPermissionBinding((LinearLayout) rootView, privacyDialogCancel,
          privacyDialogContent, privacyDialogKnow, tvTitle);
    }
    // Resolves the int ID to its resource name so the message names the view rather than giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
