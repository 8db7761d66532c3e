/*
 * Inflates a header layout into a caller-supplied parent and binds four views found below that
 * parent: a BannerViewHolder, a RecyclerView, a RelativeLayout and a DrawableTextView. The parent
 * itself becomes the root, typed as View, so no cast on the root can fail. bind looks up the four
 * children in a fixed order and throws a NullPointerException naming the first one missing. The
 * resulting instance holds only those references.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.viewholder.BannerViewHolder;

public final class ViewholderHomeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerViewHolder mBannerHolder;

  @NonNull
  public final RecyclerView mRvGg;

  @NonNull
  public final RelativeLayout relyGg;

  @NonNull
  public final DrawableTextView tvGgTag;

  private ViewholderHomeHeaderLayoutBinding(@NonNull View rootView,
      @NonNull BannerViewHolder mBannerHolder, @NonNull RecyclerView mRvGg,
      @NonNull RelativeLayout relyGg, @NonNull DrawableTextView tvGgTag) {
    this.rootView = rootView;
    this.mBannerHolder = mBannerHolder;
    this.mRvGg = mRvGg;
    this.relyGg = relyGg;
    this.tvGgTag = tvGgTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at run time, so the parent is checked before the inflater
    // attaches content to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the non-null parent. bind then searches the
    // whole parent, including any children it already held.
    inflater.inflate(R.layout.viewholder_home_header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewholderHomeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id names the error.
    int id;
    missingId: {
      id = R.id.mBannerHolder;
      // findChildViewById is bounded to View subtypes, so BannerViewHolder is a View subclass. If
      // the view found under this id has another class, the assignment throws ClassCastException.
      BannerViewHolder mBannerHolder = ViewBindings.findChildViewById(rootView, id);
      if (mBannerHolder == null) {
        break missingId;
      }

      id = R.id.mRvGg;
      RecyclerView mRvGg = ViewBindings.findChildViewById(rootView, id);
      if (mRvGg == null) {
        break missingId;
      }

      id = R.id.relyGg;
      RelativeLayout relyGg = ViewBindings.findChildViewById(rootView, id);
      if (relyGg == null) {
        break missingId;
      }

      id = R.id.tvGgTag;
      DrawableTextView tvGgTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGgTag == null) {
        break missingId;
      }

      // The root is stored as a plain View, so no cast on it is needed and a parent of any type
      // can be bound.
      return new ViewholderHomeHeaderLayoutBinding(rootView, mBannerHolder, mRvGg, relyGg, tvGgTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
