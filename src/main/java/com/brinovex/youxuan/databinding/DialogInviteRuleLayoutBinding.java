/*
 * Binds the invite-rule dialog layout to a button and a rule-content text view. inflate creates
 * the layout and hands its root to bind. bind looks up the two children by ID and returns the
 * binding or throws, so neither field is ever null.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class DialogInviteRuleLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTrue;

  @NonNull
  public final DrawableTextView tvRuleContent;

  private DialogInviteRuleLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnTrue,
      @NonNull DrawableTextView tvRuleContent) {
    this.rootView = rootView;
    this.btnTrue = btnTrue;
    this.tvRuleContent = tvRuleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root, with parent only providing
    // layout params.
    View root = inflater.inflate(R.layout.dialog_invite_rule_layout, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRuleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // If btnTrue is missing, id stays R.id.btnTrue and tvRuleContent is never searched for.
    missingId: {
      id = R.id.btnTrue;
      Button btnTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.tvRuleContent;
      DrawableTextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      return new DialogInviteRuleLayoutBinding((LinearLayout) rootView, btnTrue, tvRuleContent);
    }
    // Resolves id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
