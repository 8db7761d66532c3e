/*
 * Binds the item_ranking_layout tree, rooted at a RelativeLayout, to four typed child references:
 * a UserHeaderHolder and three DrawableTextViews. The inflate overloads create the tree and pass
 * it to bind. bind searches for each child by id in declaration order, and throws as soon as one
 * is absent instead of returning a partly filled binding.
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

public final class ItemRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserHeaderHolder ivMUHeader;

  @NonNull
  public final DrawableTextView tvMUJl;

  @NonNull
  public final DrawableTextView tvMUNumber;

  @NonNull
  public final DrawableTextView tvNickname;

  private ItemRankingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull UserHeaderHolder ivMUHeader, @NonNull DrawableTextView tvMUJl,
      @NonNull DrawableTextView tvMUNumber, @NonNull DrawableTextView tvNickname) {
    this.rootView = rootView;
    this.ivMUHeader = ivMUHeader;
    this.tvMUJl = tvMUJl;
    this.tvMUNumber = tvMUNumber;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is created without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, parent is added to
    // manually and must therefore be non-null.
    View root = inflater.inflate(R.layout.item_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed search breaks out of this block, with id still set to the view that was not
    // found. Later ids are skipped, so only the first gap in the order ivMUHeader, tvMUJl,
    // tvMUNumber, tvNickname is reported.
    missingId: {
      id = R.id.ivMUHeader;
      UserHeaderHolder ivMUHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivMUHeader == null) {
        break missingId;
      }

      id = R.id.tvMUJl;
      DrawableTextView tvMUJl = ViewBindings.findChildViewById(rootView, id);
      if (tvMUJl == null) {
        break missingId;
      }

      id = R.id.tvMUNumber;
      DrawableTextView tvMUNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMUNumber == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all four children exist. Casting the root throws a ClassCastException
      // unless it is a RelativeLayout.
      return new ItemRankingLayoutBinding((RelativeLayout) rootView, ivMUHeader, tvMUJl,
          tvMUNumber, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
