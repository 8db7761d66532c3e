/*
 * Binds the ranking header layout, which holds three user avatar holders and four text views per
 * user, to typed fields. inflate merges the layout straight into the caller's parent, and that
 * parent becomes the root. bind then looks up all fifteen child ids in a fixed order. It either
 * builds the binding from them or throws an exception naming the first id it could not find. Every
 * field is set once in the constructor and never reassigned.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

public final class HeaderviewRankingTop3Binding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent group the caller passed to inflate,
   * not a view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UserHeaderHolder ivU1Header;

  @NonNull
  public final UserHeaderHolder ivU2Header;

  @NonNull
  public final UserHeaderHolder ivU3Header;

  @NonNull
  public final DrawableTextView tvU1Nickname;

  @NonNull
  public final DrawableTextView tvU1Number;

  @NonNull
  public final DrawableTextView tvU1NumberTag;

  @NonNull
  public final DrawableTextView tvU1Type;

  @NonNull
  public final DrawableTextView tvU2Nickname;

  @NonNull
  public final DrawableTextView tvU2Number;

  @NonNull
  public final DrawableTextView tvU2NumberTag;

  @NonNull
  public final DrawableTextView tvU2Type;

  @NonNull
  public final DrawableTextView tvU3Nickname;

  @NonNull
  public final DrawableTextView tvU3Number;

  @NonNull
  public final DrawableTextView tvU3NumberTag;

  @NonNull
  public final DrawableTextView tvU3Type;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null.
   */
  private HeaderviewRankingTop3Binding(@NonNull View rootView, @NonNull UserHeaderHolder ivU1Header,
      @NonNull UserHeaderHolder ivU2Header, @NonNull UserHeaderHolder ivU3Header,
      @NonNull DrawableTextView tvU1Nickname, @NonNull DrawableTextView tvU1Number,
      @NonNull DrawableTextView tvU1NumberTag, @NonNull DrawableTextView tvU1Type,
      @NonNull DrawableTextView tvU2Nickname, @NonNull DrawableTextView tvU2Number,
      @NonNull DrawableTextView tvU2NumberTag, @NonNull DrawableTextView tvU2Type,
      @NonNull DrawableTextView tvU3Nickname, @NonNull DrawableTextView tvU3Number,
      @NonNull DrawableTextView tvU3NumberTag, @NonNull DrawableTextView tvU3Type) {
    this.rootView = rootView;
    this.ivU1Header = ivU1Header;
    this.ivU2Header = ivU2Header;
    this.ivU3Header = ivU3Header;
    this.tvU1Nickname = tvU1Nickname;
    this.tvU1Number = tvU1Number;
    this.tvU1NumberTag = tvU1NumberTag;
    this.tvU1Type = tvU1Type;
    this.tvU2Nickname = tvU2Nickname;
    this.tvU2Number = tvU2Number;
    this.tvU2NumberTag = tvU2NumberTag;
    this.tvU2Type = tvU2Type;
    this.tvU3Nickname = tvU3Nickname;
    this.tvU3Number = tvU3Number;
    this.tvU3NumberTag = tvU3NumberTag;
    this.tvU3Type = tvU3Type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewRankingTop3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because the layout's views are added directly into it and it serves
    // as the root. A null fails at once with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
    // return value is not needed because binding runs against parent itself.
    inflater.inflate(R.layout.headerview_ranking_top3, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderviewRankingTop3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. All failures
    // therefore end at the single error path after the block.
    missingId: {
      id = R.id.ivU1Header;
      // findChildViewById searches only below rootView. It returns null for an absent id. A view
      // that has this id but is not a UserHeaderHolder fails with a ClassCastException on this
      // assignment rather than with the missing-view message.
      UserHeaderHolder ivU1Header = ViewBindings.findChildViewById(rootView, id);
      if (ivU1Header == null) {
        break missingId;
      }

      id = R.id.ivU2Header;
      UserHeaderHolder ivU2Header = ViewBindings.findChildViewById(rootView, id);
      if (ivU2Header == null) {
        break missingId;
      }

      id = R.id.ivU3Header;
      UserHeaderHolder ivU3Header = ViewBindings.findChildViewById(rootView, id);
      if (ivU3Header == null) {
        break missingId;
      }

      id = R.id.tvU1Nickname;
      DrawableTextView tvU1Nickname = ViewBindings.findChildViewById(rootView, id);
      if (tvU1Nickname == null) {
        break missingId;
      }

      id = R.id.tvU1Number;
      DrawableTextView tvU1Number = ViewBindings.findChildViewById(rootView, id);
      if (tvU1Number == null) {
        break missingId;
      }

      id = R.id.tvU1NumberTag;
      DrawableTextView tvU1NumberTag = ViewBindings.findChildViewById(rootView, id);
      if (tvU1NumberTag == null) {
        break missingId;
      }

      id = R.id.tvU1Type;
      DrawableTextView tvU1Type = ViewBindings.findChildViewById(rootView, id);
      if (tvU1Type == null) {
        break missingId;
      }

      id = R.id.tvU2Nickname;
      DrawableTextView tvU2Nickname = ViewBindings.findChildViewById(rootView, id);
      if (tvU2Nickname == null) {
        break missingId;
      }

      id = R.id.tvU2Number;
      DrawableTextView tvU2Number = ViewBindings.findChildViewById(rootView, id);
      if (tvU2Number == null) {
        break missingId;
      }

      id = R.id.tvU2NumberTag;
      DrawableTextView tvU2NumberTag = ViewBindings.findChildViewById(rootView, id);
      if (tvU2NumberTag == null) {
        break missingId;
      }

      id = R.id.tvU2Type;
      DrawableTextView tvU2Type = ViewBindings.findChildViewById(rootView, id);
      if (tvU2Type == null) {
        break missingId;
      }

      id = R.id.tvU3Nickname;
      DrawableTextView tvU3Nickname = ViewBindings.findChildViewById(rootView, id);
      if (tvU3Nickname == null) {
        break missingId;
      }

      id = R.id.tvU3Number;
      DrawableTextView tvU3Number = ViewBindings.findChildViewById(rootView, id);
      if (tvU3Number == null) {
        break missingId;
      }

      id = R.id.tvU3NumberTag;
      DrawableTextView tvU3NumberTag = ViewBindings.findChildViewById(rootView, id);
      if (tvU3NumberTag == null) {
        break missingId;
      }

      id = R.id.tvU3Type;
      DrawableTextView tvU3Type = ViewBindings.findChildViewById(rootView, id);
      if (tvU3Type == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The arguments follow the constructor's
      // parameter order exactly.
      return new HeaderviewRankingTop3Binding(rootView, ivU1Header, ivU2Header, ivU3Header,
          tvU1Nickname, tvU1Number, tvU1NumberTag, tvU1Type, tvU2Nickname, tvU2Number,
          tvU2NumberTag, tvU2Type, tvU3Nickname, tvU3Number, tvU3NumberTag, tvU3Type);
    }
    // For example, if ivU1Header is found but ivU2Header is not, id still holds R.id.ivU2Header.
    // The message then names that entry in the resource's "package:type/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
