/*
 * Binds the activity_xmweb layout: a title bar and a WebView under a LinearLayout root, without
 * the progress bar or main field of ActivityWebviewBinding. The WebView's id is webaty_webview,
 * exposed as the field webatyWebview. bind makes two lookups and either returns a complete
 * instance or throws naming the absent view.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.youxuan.R;

public final class ActivityXmwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleBarNormalLayout mTitleBar;

  @NonNull
  public final WebView webatyWebview;

  private ActivityXmwebBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleBarNormalLayout mTitleBar, @NonNull WebView webatyWebview) {
    this.rootView = rootView;
    this.mTitleBar = mTitleBar;
    this.webatyWebview = webatyWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXmwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXmwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_xmweb, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXmwebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The title bar is checked first, so if both views are absent the message names mTitleBar.
    missingId: {
      id = R.id.mTitleBar;
      BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.webaty_webview;
      WebView webatyWebview = ViewBindings.findChildViewById(rootView, id);
      if (webatyWebview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityXmwebBinding((LinearLayout) rootView, mTitleBar, webatyWebview);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
