/*
 * Binds the views of the activity_setting layout to typed final fields, so callers do not repeat
 * ID lookups. Both inflate overloads build the view tree and pass it to bind; a caller that
 * already has the tree can call bind directly. bind finds each required child by ID, casts the
 * root to RelativeLayout, and throws with the resource name of the first ID it cannot find.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.youxuan.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  @NonNull
  public final RelativeLayout relyAboutMe;

  @NonNull
  public final RelativeLayout relyAccount;

  @NonNull
  public final RelativeLayout relyFeedback;

  /**
   * Private, so every instance comes through bind, which has already null-checked each argument.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull BaseTitleBarNormalLayout mTitleBar, @NonNull RelativeLayout relyAboutMe,
      @NonNull RelativeLayout relyAccount, @NonNull RelativeLayout relyFeedback) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.mTitleBar = mTitleBar;
    this.relyAboutMe = relyAboutMe;
    this.relyAccount = relyAccount;
    this.relyFeedback = relyFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared error path. id is set before each lookup, so after a
    // break it still holds the missing ID. Lookups run in field order: with both btnLogin and
    // relyFeedback absent, only btnLogin is reported.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.relyAboutMe;
      RelativeLayout relyAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (relyAboutMe == null) {
        break missingId;
      }

      id = R.id.relyAccount;
      RelativeLayout relyAccount = ViewBindings.findChildViewById(rootView, id);
      if (relyAccount == null) {
        break missingId;
      }

      id = R.id.relyFeedback;
      RelativeLayout relyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (relyFeedback == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingBinding((RelativeLayout) rootView, btnLogin, mTitleBar, relyAboutMe,
          relyAccount, relyFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
