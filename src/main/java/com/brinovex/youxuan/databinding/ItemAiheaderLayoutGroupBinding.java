/*
 * Binds item_aiheader_layout_group, whose LinearLayout root holds a RecyclerView and a
 * DrawableTextView, to typed fields. inflate always finishes in bind, which finds mRvSub and then
 * tvGroupTitle by id and throws a NullPointerException naming the first one that is absent. The
 * root is kept only in the private field behind getRoot.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ItemAiheaderLayoutGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRvSub;

  @NonNull
  public final DrawableTextView tvGroupTitle;

  private ItemAiheaderLayoutGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRvSub, @NonNull DrawableTextView tvGroupTitle) {
    this.rootView = rootView;
    this.mRvSub = mRvSub;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no container layout params and stays detached.
   */
  @NonNull
  public static ItemAiheaderLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiheaderLayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_aiheader_layout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiheaderLayoutGroupBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so a break reports mRvSub when it is missing, even if
    // tvGroupTitle is missing too.
    int id;
    missingId: {
      id = R.id.mRvSub;
      RecyclerView mRvSub = ViewBindings.findChildViewById(rootView, id);
      if (mRvSub == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      DrawableTextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass, so a wrong root type throws
      // ClassCastException only when both children exist.
      return new ItemAiheaderLayoutGroupBinding((LinearLayout) rootView, mRvSub, tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
