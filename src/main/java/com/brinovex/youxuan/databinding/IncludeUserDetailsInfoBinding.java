/*
 * Wraps a RelativeLayout inflated from include_user_details_info and gives typed fields for its
 * header image, three LinearLayout groups, a row of DrawableTextViews and one plain View. inflate
 * creates the layout and passes it to bind. bind looks up each child in a fixed order and builds
 * the binding only if all of them are found. Unlike the two shimmer bindings, this one has no
 * field that refers back to the root, so getRoot is the only way to reach it.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class IncludeUserDetailsInfoBinding implements ViewBinding {
  /**
   * Set only by the constructor from the root passed to bind, and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as SimpleDraweeView, so the layout must use that class under ivUserHeader or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivUserHeader;

  /**
   * llayAttent, llayFans and llayLike must all be LinearLayout instances; a different container
   * class under these IDs fails at the lookup.
   */
  @NonNull
  public final LinearLayout llayAttent;

  @NonNull
  public final LinearLayout llayFans;

  @NonNull
  public final LinearLayout llayLike;

  /**
   * The ten DrawableTextView fields, from tvAdd through tvNickname, all come from the same common
   * widget class. Each one needs its own ID in the layout.
   */
  @NonNull
  public final DrawableTextView tvAdd;

  @NonNull
  public final DrawableTextView tvAttentNumber;

  @NonNull
  public final DrawableTextView tvAttentTag;

  @NonNull
  public final DrawableTextView tvFansNumber;

  @NonNull
  public final DrawableTextView tvFansTag;

  @NonNull
  public final DrawableTextView tvIdnumber;

  @NonNull
  public final DrawableTextView tvLikeNumber;

  @NonNull
  public final DrawableTextView tvLikeTag;

  @NonNull
  public final DrawableTextView tvNickname;

  /**
   * The only field typed as plain View, so the layout can declare any view class under viewNull.
   */
  @NonNull
  public final View viewNull;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private IncludeUserDetailsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivUserHeader, @NonNull LinearLayout llayAttent,
      @NonNull LinearLayout llayFans, @NonNull LinearLayout llayLike, @NonNull DrawableTextView tvAdd,
      @NonNull DrawableTextView tvAttentNumber, @NonNull DrawableTextView tvAttentTag,
      @NonNull DrawableTextView tvFansNumber, @NonNull DrawableTextView tvFansTag,
      @NonNull DrawableTextView tvIdnumber, @NonNull DrawableTextView tvLikeNumber,
      @NonNull DrawableTextView tvLikeTag, @NonNull DrawableTextView tvNickname,
      @NonNull View viewNull) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.llayAttent = llayAttent;
    this.llayFans = llayFans;
    this.llayLike = llayLike;
    this.tvAdd = tvAdd;
    this.tvAttentNumber = tvAttentNumber;
    this.tvAttentTag = tvAttentTag;
    this.tvFansNumber = tvFansNumber;
    this.tvFansTag = tvFansTag;
    this.tvIdnumber = tvIdnumber;
    this.tvLikeNumber = tvLikeNumber;
    this.tvLikeTag = tvLikeTag;
    this.tvNickname = tvNickname;
    this.viewNull = viewNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast to RelativeLayout in bind, not a copy.
    return rootView;
  }

  @NonNull
  public static IncludeUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added with addView only after
    // inflation, so a true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.include_user_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserDetailsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor call and jumps to the exception code
    // below, with id still holding the ID that failed.
    missingId: {
      id = R.id.ivUserHeader;
      // Lookups follow the field order. If both ivUserHeader and tvAdd are missing, the exception
      // reports ivUserHeader because it is checked first.
      SimpleDraweeView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.llayAttent;
      LinearLayout llayAttent = ViewBindings.findChildViewById(rootView, id);
      if (llayAttent == null) {
        break missingId;
      }

      id = R.id.llayFans;
      LinearLayout llayFans = ViewBindings.findChildViewById(rootView, id);
      if (llayFans == null) {
        break missingId;
      }

      id = R.id.llayLike;
      LinearLayout llayLike = ViewBindings.findChildViewById(rootView, id);
      if (llayLike == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      DrawableTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAttentNumber;
      DrawableTextView tvAttentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentNumber == null) {
        break missingId;
      }

      id = R.id.tvAttentTag;
      DrawableTextView tvAttentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentTag == null) {
        break missingId;
      }

      id = R.id.tvFansNumber;
      DrawableTextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tvFansTag;
      DrawableTextView tvFansTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTag == null) {
        break missingId;
      }

      id = R.id.tvIdnumber;
      DrawableTextView tvIdnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdnumber == null) {
        break missingId;
      }

      id = R.id.tvLikeNumber;
      DrawableTextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tvLikeTag;
      DrawableTextView tvLikeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTag == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.viewNull;
      View viewNull = ViewBindings.findChildViewById(rootView, id);
      if (viewNull == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // RelativeLayout throws ClassCastException at this point rather than the missing-view
      // exception.
      return new IncludeUserDetailsInfoBinding((RelativeLayout) rootView, ivUserHeader, llayAttent,
          llayFans, llayLike, tvAdd, tvAttentNumber, tvAttentTag, tvFansNumber, tvFansTag,
          tvIdnumber, tvLikeNumber, tvLikeTag, tvNickname, viewNull);
    }
    // getResourceName resolves the failing ID into its resource name, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
