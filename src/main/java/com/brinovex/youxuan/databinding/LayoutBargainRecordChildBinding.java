/*
 * Binds the layout_bargain_record_child content to a RecyclerView, a RelativeLayout and a
 * DrawableTextView. The layout is inflated directly into a caller-supplied parent. The binding
 * then treats that parent as its root, so getRoot() hands back the same ViewGroup the caller
 * passed in. bind searches for the three children by id and throws on the first one that is
 * missing.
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

public final class LayoutBargainRecordChildBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView mRecycleviewSub;

  @NonNull
  public final RelativeLayout relyTotalSize;

  @NonNull
  public final DrawableTextView tvTotalSize;

  private LayoutBargainRecordChildBinding(@NonNull View rootView,
      @NonNull RecyclerView mRecycleviewSub, @NonNull RelativeLayout relyTotalSize,
      @NonNull DrawableTextView tvTotalSize) {
    this.rootView = rootView;
    this.mRecycleviewSub = mRecycleviewSub;
    this.relyTotalSize = relyTotalSize;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBargainRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent must be supplied because the inflated views are added to it directly. A null parent
    // is rejected here before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root attaches the inflated views to parent as part of inflation.
    inflater.inflate(R.layout.layout_bargain_record_child, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBargainRecordChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The searches run over parent's children in the order mRecycleviewSub, relyTotalSize,
    // tvTotalSize. The first miss leaves its id in id, and the remaining searches are skipped.
    missingId: {
      id = R.id.mRecycleviewSub;
      RecyclerView mRecycleviewSub = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleviewSub == null) {
        break missingId;
      }

      id = R.id.relyTotalSize;
      RelativeLayout relyTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (relyTotalSize == null) {
        break missingId;
      }

      id = R.id.tvTotalSize;
      DrawableTextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      return new LayoutBargainRecordChildBinding(rootView, mRecycleviewSub, relyTotalSize,
          tvTotalSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
