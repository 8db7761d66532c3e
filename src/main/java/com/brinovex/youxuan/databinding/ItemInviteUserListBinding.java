/*
 * Gives typed access to the item_invite_user_list layout: a RelativeLayout root with a user header
 * and three text views. inflate creates the tree and bind resolves the children in order. It
 * returns a new instance only when all four are found, and otherwise throws a NullPointerException
 * that names the first missing id.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

public final class ItemInviteUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserHeaderHolder ivUserHeader;

  /**
   * This holds the root view, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout relyRoot;

  @NonNull
  public final DrawableTextView tvFcMoney;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvTime;

  private ItemInviteUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull UserHeaderHolder ivUserHeader, @NonNull RelativeLayout relyRoot,
      @NonNull DrawableTextView tvFcMoney, @NonNull DrawableTextView tvNickname,
      @NonNull DrawableTextView tvTime) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.relyRoot = relyRoot;
    this.tvFcMoney = tvFcMoney;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind sees the layout root. If attachToParent is true, the
    // later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteUserListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path reads the id that failed.
    int id;
    missingId: {
      id = R.id.ivUserHeader;
      UserHeaderHolder ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-id exception, if the layout root is
      // not a RelativeLayout.
      RelativeLayout relyRoot = (RelativeLayout) rootView;

      id = R.id.tvFcMoney;
      DrawableTextView tvFcMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFcMoney == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DrawableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemInviteUserListBinding((RelativeLayout) rootView, ivUserHeader, relyRoot,
          tvFcMoney, tvNickname, tvTime);
    }
    // Example: if tvFcMoney is missing, ivUserHeader has already been found and id is
    // R.id.tvFcMoney, so the message names tvFcMoney and tvNickname and tvTime are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
