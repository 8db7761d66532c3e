/*
 * Binds a share panel layout, rooted at a LinearLayout, to four LinearLayout entries (copy,
 * friends, session, timeline) and a cancel TextView. Both inflate overloads end in bind. bind
 * looks up the five children in order and throws a NullPointerException naming the first one
 * missing. After construction all five fields are non-null and the binding keeps no other state.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;

public final class WechatShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayCopy;

  @NonNull
  public final LinearLayout llayFriends;

  @NonNull
  public final TextView wechatshareCancel;

  @NonNull
  public final LinearLayout wechatshareSession;

  @NonNull
  public final LinearLayout wechatshareTimeline;

  private WechatShareViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llayCopy,
      @NonNull LinearLayout llayFriends, @NonNull TextView wechatshareCancel,
      @NonNull LinearLayout wechatshareSession, @NonNull LinearLayout wechatshareTimeline) {
    this.rootView = rootView;
    this.llayCopy = llayCopy;
    this.llayFriends = llayFriends;
    this.wechatshareCancel = wechatshareCancel;
    this.wechatshareSession = wechatshareSession;
    this.wechatshareTimeline = wechatshareTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The single attach, if any, is the addView below.
    View root = inflater.inflate(R.layout.wechat_share_view, parent, false);
    // When attachToParent is true, a non-null parent is required because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatShareViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id names the error.
    int id;
    missingId: {
      id = R.id.llayCopy;
      LinearLayout llayCopy = ViewBindings.findChildViewById(rootView, id);
      if (llayCopy == null) {
        break missingId;
      }

      // The lookup order sets the error message: for example, if both llayFriends and
      // wechatshare_cancel are missing, the exception names llayFriends, since it is checked
      // first.
      id = R.id.llayFriends;
      LinearLayout llayFriends = ViewBindings.findChildViewById(rootView, id);
      if (llayFriends == null) {
        break missingId;
      }

      id = R.id.wechatshare_cancel;
      TextView wechatshareCancel = ViewBindings.findChildViewById(rootView, id);
      if (wechatshareCancel == null) {
        break missingId;
      }

      id = R.id.wechatshare_session;
      LinearLayout wechatshareSession = ViewBindings.findChildViewById(rootView, id);
      if (wechatshareSession == null) {
        break missingId;
      }

      id = R.id.wechatshare_timeline;
      LinearLayout wechatshareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (wechatshareTimeline == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a LinearLayout then
      // throws ClassCastException rather than the missing-view error.
      return new WechatShareViewBinding((LinearLayout) rootView, llayCopy, llayFriends,
          wechatshareCancel, wechatshareSession, wechatshareTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
