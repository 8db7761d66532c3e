/*
 * Holds typed references to the views of the activity_about_us layout, so callers reach them
 * through fields instead of repeated id lookups. The inflate methods build the view tree from that
 * layout, optionally add it to a parent, and pass the root to bind. bind finds each required child
 * by id. It either returns an instance holding all of them or throws an exception naming the first
 * one it could not find. Every reference is final and set once in the constructor, so an instance
 * never changes after bind returns it.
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
import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * This is the same object as main; it is kept separately so getRoot can return the root with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView mIvLogo;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relyPrivate;

  @NonNull
  public final RelativeLayout relyUser;

  @NonNull
  public final RelativeLayout relyVersion;

  @NonNull
  public final DrawableTextView tvBeian;

  @NonNull
  public final DrawableTextView tvLTitle;

  @NonNull
  public final DrawableTextView tvSTitle;

  @NonNull
  public final DrawableTextView tvVersion;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView mIvLogo, @NonNull BaseTitleBarNormalLayout mTitleBar,
      @NonNull RelativeLayout main, @NonNull RelativeLayout relyPrivate,
      @NonNull RelativeLayout relyUser, @NonNull RelativeLayout relyVersion,
      @NonNull DrawableTextView tvBeian, @NonNull DrawableTextView tvLTitle,
      @NonNull DrawableTextView tvSTitle, @NonNull DrawableTextView tvVersion) {
    this.rootView = rootView;
    this.mIvLogo = mIvLogo;
    this.mTitleBar = mTitleBar;
    // main is the layout's root itself, not a child found by id, so it always equals rootView.
    this.main = main;
    this.relyPrivate = relyPrivate;
    this.relyUser = relyUser;
    this.relyVersion = relyVersion;
    this.tvBeian = tvBeian;
    this.tvLTitle = tvLTitle;
    this.tvSTitle = tvSTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is built without parent layout params and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while adding
    // the view stays under this method's control; parent must be non-null whenever attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and the first null result breaks out of
    // this block so the code after it can report that exact view. For example, if mIvLogo is found
    // but mTitleBar is not, id still holds R.id.mTitleBar at the break.
    missingId: {
      id = R.id.mIvLogo;
      SimpleDraweeView mIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // No lookup is made here, because findChildViewById does not match the root view itself; a
      // root of another type fails here with ClassCastException rather than the missing-view
      // error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.relyPrivate;
      RelativeLayout relyPrivate = ViewBindings.findChildViewById(rootView, id);
      if (relyPrivate == null) {
        break missingId;
      }

      id = R.id.relyUser;
      RelativeLayout relyUser = ViewBindings.findChildViewById(rootView, id);
      if (relyUser == null) {
        break missingId;
      }

      id = R.id.relyVersion;
      RelativeLayout relyVersion = ViewBindings.findChildViewById(rootView, id);
      if (relyVersion == null) {
        break missingId;
      }

      id = R.id.tvBeian;
      DrawableTextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tvLTitle;
      DrawableTextView tvLTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLTitle == null) {
        break missingId;
      }

      id = R.id.tvSTitle;
      DrawableTextView tvSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      DrawableTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This point is reached only when all nine lookups returned a view.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, mIvLogo, mTitleBar, main,
          relyPrivate, relyUser, relyVersion, tvBeian, tvLTitle, tvSTitle, tvVersion);
    }
    // getResourceName turns the saved id into its package:type/entry name, so the message ends
    // with something like ":id/mTitleBar" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
