/*
 * Inflates the include_user_titlebar layout, or wraps a view already inflated from it, and exposes
 * its required child views as typed final fields. Both inflate overloads end in bind, which is the
 * only place an instance is built. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. The root view must be a Toolbar, and it
 * is held twice: as the private root and as mToolbar.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class IncludeUserTitlebarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivAppbarBack;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RelativeLayout relyAppbar;

  @NonNull
  public final DrawableTextView tvAppbarTitle;

  @NonNull
  public final View viewBg;

  private IncludeUserTitlebarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivAppbarBack,
      @NonNull Toolbar mToolbar, @NonNull RelativeLayout relyAppbar,
      @NonNull DrawableTextView tvAppbarTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAppbarBack = ivAppbarBack;
    this.mToolbar = mToolbar;
    this.relyAppbar = relyAppbar;
    this.tvAppbarTitle = tvAppbarTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static IncludeUserTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false for attaching, so the parent only supplies layout
    // params and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.include_user_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserTitlebarBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a break leaves the labeled block it still holds the
    // id that failed. Lookups run in field order and stop at the first miss. For example, if
    // ivAppbarBack is found but relyAppbar is not, id is R.id.relyAppbar and the message ends with
    // its resource name, such as package:id/relyAppbar.
    int id;
    missingId: {
      id = R.id.ivAppbarBack;
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      // The root itself fills this field; the cast throws ClassCastException if the layout's root
      // is not a Toolbar.
      Toolbar mToolbar = (Toolbar) rootView;

      id = R.id.relyAppbar;
      RelativeLayout relyAppbar = ViewBindings.findChildViewById(rootView, id);
      if (relyAppbar == null) {
        break missingId;
      }

      id = R.id.tvAppbarTitle;
      DrawableTextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new IncludeUserTitlebarBinding((Toolbar) rootView, ivAppbarBack, mToolbar, relyAppbar,
          tvAppbarTitle, viewBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
