/*
 * Binds the activity_webview layout, whose LinearLayout root holds a progress bar, a title bar and
 * a WebView. bind looks up those three children in order, stopping at the first one absent, then
 * reuses the root itself as main. getRoot and main therefore return the same LinearLayout, and
 * every field is set once in the private constructor and never changes.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.youxuan.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar mProgressbar;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  @NonNull
  public final WebView mWebview;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar mProgressbar, @NonNull BaseTitleBarNormalLayout mTitleBar,
      @NonNull WebView mWebview, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.mProgressbar = mProgressbar;
    this.mTitleBar = mTitleBar;
    this.mWebview = mWebview;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value bound is the layout root; the parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A missing view breaks out with id set to it; only the full set of three reaches the
    // constructor.
    missingId: {
      id = R.id.mProgressbar;
      ProgressBar mProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressbar == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mWebview;
      WebView mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      // Cast rather than looked up, since lookups search only beneath the root; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityWebviewBinding((LinearLayout) rootView, mProgressbar, mTitleBar, mWebview,
          main);
    }
    // getResourceName gives a readable name for whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
