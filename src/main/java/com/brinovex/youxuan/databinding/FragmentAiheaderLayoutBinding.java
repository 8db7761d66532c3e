/*
 * Binds the fragment_aiheader_layout layout, whose LinearLayout root holds one DrawableTextView,
 * tvPagerTitle. inflate builds the layout and passes its root to bind, which returns an instance
 * only if tvPagerTitle is found.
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

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class FragmentAiheaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView tvPagerTitle;

  /**
   * Private; bind is the only caller, so tvPagerTitle is always non-null.
   */
  private FragmentAiheaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView tvPagerTitle) {
    this.rootView = rootView;
    this.tvPagerTitle = tvPagerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiheaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiheaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aiheader_layout, parent, false);
    // The inflater is told not to attach; this addView does it instead and fails on a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiheaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tvPagerTitle was not found.
    missingId: {
      id = R.id.tvPagerTitle;
      DrawableTextView tvPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerTitle == null) {
        break missingId;
      }

      return new FragmentAiheaderLayoutBinding((LinearLayout) rootView, tvPagerTitle);
    }
    // Converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
