/*
 * Gives typed access to the item_notify_list_layout views: a LinearLayout root that holds an image
 * and two text views. inflate creates the tree and bind resolves the children by id, returning a
 * populated instance or throwing on the first view that is absent.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ItemNotifyListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView mImageview;

  /**
   * This is the root LinearLayout itself, cast in bind, and not a child found by id.
   */
  @NonNull
  public final LinearLayout relyNotify;

  @NonNull
  public final DrawableTextView tvDatetime;

  @NonNull
  public final DrawableTextView tvTitle;

  private ItemNotifyListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView mImageview, @NonNull LinearLayout relyNotify,
      @NonNull DrawableTextView tvDatetime, @NonNull DrawableTextView tvTitle) {
    this.rootView = rootView;
    this.mImageview = mImageview;
    this.relyNotify = relyNotify;
    this.tvDatetime = tvDatetime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without a parent attachment so bind gets the layout root, and it is
    // added afterwards. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notify_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyListLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.mImageview;
      SimpleDraweeView mImageview = ViewBindings.findChildViewById(rootView, id);
      if (mImageview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout relyNotify = (LinearLayout) rootView;

      id = R.id.tvDatetime;
      DrawableTextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DrawableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNotifyListLayoutBinding((LinearLayout) rootView, mImageview, relyNotify,
          tvDatetime, tvTitle);
    }
    // Example: if tvDatetime is absent, mImageview is found first, id is R.id.tvDatetime at the
    // break, and the message names tvDatetime. tvTitle is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
