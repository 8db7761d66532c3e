/*
 * Binds the item_contact_friends layout to typed fields: a LinearLayout root with an ImageView, a
 * Fresco SimpleDraweeView and three DrawableTextViews. Both inflate overloads produce the root
 * view and hand it to bind. bind resolves each child in turn and either returns a fully populated
 * binding or throws on the first absent view.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ItemContactFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SimpleDraweeView ivUserHeader;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout llayContact;

  @NonNull
  public final DrawableTextView pyTv;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvNumber;

  private ItemContactFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull SimpleDraweeView ivUserHeader, @NonNull LinearLayout llayContact,
      @NonNull DrawableTextView pyTv, @NonNull DrawableTextView tvNickname,
      @NonNull DrawableTextView tvNumber) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivUserHeader = ivUserHeader;
    this.llayContact = llayContact;
    this.pyTv = pyTv;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, for callers that add the view to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned view the layout root that bind expects; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_contact_friends, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFriendsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      SimpleDraweeView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // Sits between lookups with no null check, because the root itself is the value; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llayContact = (LinearLayout) rootView;

      id = R.id.pyTv;
      DrawableTextView pyTv = ViewBindings.findChildViewById(rootView, id);
      if (pyTv == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      DrawableTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only after all five child lookups succeed, so every public field is non-null.
      return new ItemContactFriendsBinding((LinearLayout) rootView, ivCheck, ivUserHeader,
          llayContact, pyTv, tvNickname, tvNumber);
    }
    // id holds whichever lookup broke out first. For example, if pyTv is absent, ivCheck and
    // ivUserHeader are found, id becomes R.id.pyTv, and the message names pyTv even if tvNumber is
    // missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
