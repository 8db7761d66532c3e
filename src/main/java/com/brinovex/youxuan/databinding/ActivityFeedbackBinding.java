/*
 * Binds the five ID-bearing views of the activity_feedback layout to final fields. inflate builds
 * the tree and hands its root to bind. bind looks each view up by ID and constructs the object
 * only when all are present; otherwise it throws with the missing ID's resource name. The root
 * itself must be a LinearLayout.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;
import com.brinovex.youxuan.weight.XMGridView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suggestatyCommit;

  @NonNull
  public final EditText suggestatyContact;

  @NonNull
  public final EditText suggestatyContent;

  @NonNull
  public final XMGridView suggestatyGridview;

  @NonNull
  public final TextView suggestatyLengthtip;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView suggestatyCommit, @NonNull EditText suggestatyContact,
      @NonNull EditText suggestatyContent, @NonNull XMGridView suggestatyGridview,
      @NonNull TextView suggestatyLengthtip) {
    this.rootView = rootView;
    this.suggestatyCommit = suggestatyCommit;
    this.suggestatyContact = suggestatyContact;
    this.suggestatyContent = suggestatyContent;
    this.suggestatyGridview = suggestatyGridview;
    this.suggestatyLengthtip = suggestatyLengthtip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here. Attaching, when requested, is
    // done next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failed search leaves the failing ID here for the error
    // message below.
    int id;
    missingId: {
      id = R.id.suggestaty_commit;
      TextView suggestatyCommit = ViewBindings.findChildViewById(rootView, id);
      if (suggestatyCommit == null) {
        break missingId;
      }

      id = R.id.suggestaty_contact;
      EditText suggestatyContact = ViewBindings.findChildViewById(rootView, id);
      if (suggestatyContact == null) {
        break missingId;
      }

      id = R.id.suggestaty_content;
      EditText suggestatyContent = ViewBindings.findChildViewById(rootView, id);
      if (suggestatyContent == null) {
        break missingId;
      }

      // Declared as XMGridView, so a view with this ID but of another class would raise
      // ClassCastException here instead of the missing-view exception.
      id = R.id.suggestaty_gridview;
      XMGridView suggestatyGridview = ViewBindings.findChildViewById(rootView, id);
      if (suggestatyGridview == null) {
        break missingId;
      }

      // For example, if only suggestaty_lengthtip were absent, the four earlier lookups would
      // succeed, id would hold R.id.suggestaty_lengthtip, and the exception would name it.
      id = R.id.suggestaty_lengthtip;
      TextView suggestatyLengthtip = ViewBindings.findChildViewById(rootView, id);
      if (suggestatyLengthtip == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires the root to be a
      // LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, suggestatyCommit,
          suggestatyContact, suggestatyContent, suggestatyGridview, suggestatyLengthtip);
    }
    // Converts the last attempted ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
