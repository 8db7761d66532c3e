/*
 * Binds the activity_contact_list layout to typed fields: an image view, a list layout, a title
 * bar, two side-bar views, a container and three text views. Either inflate overload inflates the
 * layout and passes its root to bind; bind may also be used on a root inflated elsewhere. bind
 * checks nine ids in a fixed order and calls the private constructor only when all nine resolve,
 * so every public field is non-null. A missing id stops the checks and throws a
 * NullPointerException naming that id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.weight.sidebar.QuickSideBarTipsView;
import com.brinovex.youxuan.weight.sidebar.QuickSideBarView;

public final class ActivityContactListBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUserHeader;

  @NonNull
  public final BaseRecycleviewLayout mRecycleviewMail;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final RelativeLayout relyHeaderRoot;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvNumber;

  @NonNull
  public final DrawableTextView tvSelectHint;

  /**
   * Only bind calls this, after each of the nine views passed its null check.
   */
  private ActivityContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivUserHeader, @NonNull BaseRecycleviewLayout mRecycleviewMail,
      @NonNull BaseTitleBarNormalLayout mTitleBar,
      @NonNull QuickSideBarTipsView quickSideBarTipsView,
      @NonNull QuickSideBarView quickSideBarView, @NonNull RelativeLayout relyHeaderRoot,
      @NonNull DrawableTextView tvNickname, @NonNull DrawableTextView tvNumber,
      @NonNull DrawableTextView tvSelectHint) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.mRecycleviewMail = mRecycleviewMail;
    this.mTitleBar = mTitleBar;
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.relyHeaderRoot = relyHeaderRoot;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvSelectHint = tvSelectHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot() into
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, so the same root
    // reaches bind whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // After a break, id still holds the failed lookup's id. Example: with ivUserHeader and
    // mRecycleviewMail present but mTitleBar absent, the third check breaks and the message names
    // mTitleBar, even if later views are missing too.
    missingId: {
      id = R.id.ivUserHeader;
      SimpleDraweeView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.mRecycleviewMail;
      BaseRecycleviewLayout mRecycleviewMail = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleviewMail == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.quickSideBarTipsView;
      // The two side-bar views are looked up separately, and each must be present, since this
      // method has no optional lookups.
      QuickSideBarTipsView quickSideBarTipsView = ViewBindings.findChildViewById(rootView, id);
      if (quickSideBarTipsView == null) {
        break missingId;
      }

      id = R.id.quickSideBarView;
      QuickSideBarView quickSideBarView = ViewBindings.findChildViewById(rootView, id);
      if (quickSideBarView == null) {
        break missingId;
      }

      id = R.id.relyHeaderRoot;
      RelativeLayout relyHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (relyHeaderRoot == null) {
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

      id = R.id.tvSelectHint;
      DrawableTextView tvSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHint == null) {
        break missingId;
      }

      // The unchecked cast needs a RelativeLayout root; any other root type fails here with
      // ClassCastException.
      return new ActivityContactListBinding((RelativeLayout) rootView, ivUserHeader,
          mRecycleviewMail, mTitleBar, quickSideBarTipsView, quickSideBarView, relyHeaderRoot,
          tvNickname, tvNumber, tvSelectHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any inflate call on a layout lacking one of these ids ends here, as inflate always passes
    // its root to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
