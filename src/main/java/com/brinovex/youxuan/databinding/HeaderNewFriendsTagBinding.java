/*
 * Wraps the header_new_friends_tag layout, whose root view is itself a DrawableTextView and the
 * only view bound. bind does no child lookup; it reuses the root as tvTag.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class HeaderNewFriendsTagBinding implements ViewBinding {
  @NonNull
  private final DrawableTextView rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final DrawableTextView tvTag;

  private HeaderNewFriendsTagBinding(@NonNull DrawableTextView rootView,
      @NonNull DrawableTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public DrawableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewFriendsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static HeaderNewFriendsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_new_friends_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewFriendsTagBinding bind(@NonNull View rootView) {
    // This explicit check is what rejects null. The casts below accept null, and without the check
    // the binding would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DrawableTextView.
    DrawableTextView tvTag = (DrawableTextView) rootView;

    return new HeaderNewFriendsTagBinding((DrawableTextView) rootView, tvTag);
  }
}
