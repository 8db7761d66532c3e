/*
 * Holds typed references to every view with an ID in the activity_edit_user_info layout, so
 * callers use fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by ID in a fixed order and calls the
 * private constructor only after all are found. All fields are final and set once, and if any ID
 * is absent bind throws instead of returning a partial object.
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
import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUserHeader;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  @NonNull
  public final RelativeLayout relyBirthday;

  @NonNull
  public final RelativeLayout relyHeader;

  @NonNull
  public final RelativeLayout relyNickname;

  @NonNull
  public final RelativeLayout relyRegiestDate;

  @NonNull
  public final RelativeLayout relySex;

  @NonNull
  public final DrawableTextView tvBirthday;

  @NonNull
  public final DrawableTextView tvBirthdayTag;

  @NonNull
  public final DrawableTextView tvHeight;

  @NonNull
  public final DrawableTextView tvHeightTag;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvNicknameTag;

  @NonNull
  public final DrawableTextView tvRegiestDate;

  @NonNull
  public final DrawableTextView tvRegiestDateTag;

  @NonNull
  public final DrawableTextView tvSex;

  @NonNull
  public final DrawableTextView tvSexTag;

  /**
   * Private, so bind is the only way to get an instance, and bind passes arguments only after
   * checking that each one is non-null.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivUserHeader, @NonNull BaseTitleBarNormalLayout mTitleBar,
      @NonNull RelativeLayout relyBirthday, @NonNull RelativeLayout relyHeader,
      @NonNull RelativeLayout relyNickname, @NonNull RelativeLayout relyRegiestDate,
      @NonNull RelativeLayout relySex, @NonNull DrawableTextView tvBirthday,
      @NonNull DrawableTextView tvBirthdayTag, @NonNull DrawableTextView tvHeight,
      @NonNull DrawableTextView tvHeightTag, @NonNull DrawableTextView tvNickname,
      @NonNull DrawableTextView tvNicknameTag, @NonNull DrawableTextView tvRegiestDate,
      @NonNull DrawableTextView tvRegiestDateTag, @NonNull DrawableTextView tvSex,
      @NonNull DrawableTextView tvSexTag) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.mTitleBar = mTitleBar;
    this.relyBirthday = relyBirthday;
    this.relyHeader = relyHeader;
    this.relyNickname = relyNickname;
    this.relyRegiestDate = relyRegiestDate;
    this.relySex = relySex;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTag = tvBirthdayTag;
    this.tvHeight = tvHeight;
    this.tvHeightTag = tvHeightTag;
    this.tvNickname = tvNickname;
    this.tvNicknameTag = tvNicknameTag;
    this.tvRegiestDate = tvRegiestDate;
    this.tvRegiestDateTag = tvRegiestDateTag;
    this.tvSex = tvSex;
    this.tvSexTag = tvSexTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build the root's layout parameters from,
    // so the root's layout_ attributes from XML are not turned into LayoutParams. Use the
    // three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent is used only to produce the root's layout
    // parameters, and the returned View is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the first ID that was not
    // found, and the error message can name it.
    int id;
    // The labeled block is the shared failure exit. Every missing view breaks out to the error
    // code below, and only a full run of successful lookups reaches the return inside the block.
    missingId: {
      id = R.id.ivUserHeader;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // matches. The result is assigned straight to the declared type, so a view with this ID but
      // another class throws ClassCastException rather than the missing-view error.
      SimpleDraweeView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.relyBirthday;
      RelativeLayout relyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (relyBirthday == null) {
        break missingId;
      }

      id = R.id.relyHeader;
      RelativeLayout relyHeader = ViewBindings.findChildViewById(rootView, id);
      if (relyHeader == null) {
        break missingId;
      }

      id = R.id.relyNickname;
      RelativeLayout relyNickname = ViewBindings.findChildViewById(rootView, id);
      if (relyNickname == null) {
        break missingId;
      }

      id = R.id.relyRegiestDate;
      RelativeLayout relyRegiestDate = ViewBindings.findChildViewById(rootView, id);
      if (relyRegiestDate == null) {
        break missingId;
      }

      id = R.id.relySex;
      RelativeLayout relySex = ViewBindings.findChildViewById(rootView, id);
      if (relySex == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      DrawableTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayTag;
      DrawableTextView tvBirthdayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTag == null) {
        break missingId;
      }

      // For example, if the layout lacked tvHeight, the first nine lookups would succeed, id would
      // be left at R.id.tvHeight, and the thrown message would name that entry.
      id = R.id.tvHeight;
      DrawableTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightTag;
      DrawableTextView tvHeightTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTag == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNicknameTag;
      DrawableTextView tvNicknameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTag == null) {
        break missingId;
      }

      id = R.id.tvRegiestDate;
      DrawableTextView tvRegiestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegiestDate == null) {
        break missingId;
      }

      id = R.id.tvRegiestDateTag;
      DrawableTextView tvRegiestDateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRegiestDateTag == null) {
        break missingId;
      }

      id = R.id.tvSex;
      DrawableTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexTag;
      DrawableTextView tvSexTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTag == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other root type fails
      // here, but only after all seventeen lookups have succeeded.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, ivUserHeader, mTitleBar,
          relyBirthday, relyHeader, relyNickname, relyRegiestDate, relySex, tvBirthday,
          tvBirthdayTag, tvHeight, tvHeightTag, tvNickname, tvNicknameTag, tvRegiestDate,
          tvRegiestDateTag, tvSex, tvSexTag);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which is more
    // readable in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller never receives a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
