/*
 * Binds the fragment_myfind_layout layout, whose root BaseRecycleviewLayout is exposed both by
 * getRoot and as mRvFindlist. inflate creates the view tree, and bind wraps its root without any
 * child lookup.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.youxuan.R;

public final class FragmentMyfindLayoutBinding implements ViewBinding {
  @NonNull
  private final BaseRecycleviewLayout rootView;

  @NonNull
  public final BaseRecycleviewLayout mRvFindlist;

  /**
   * Private; bind passes the same root view for both parameters.
   */
  private FragmentMyfindLayoutBinding(@NonNull BaseRecycleviewLayout rootView,
      @NonNull BaseRecycleviewLayout mRvFindlist) {
    this.rootView = rootView;
    this.mRvFindlist = mRvFindlist;
  }

  @Override
  @NonNull
  public BaseRecycleviewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyfindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyfindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off; the addView below attaches when asked and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_myfind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyfindLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just the parameter name;
    // the casts below need the root to be a BaseRecycleviewLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyfindLayoutBinding((BaseRecycleviewLayout) rootView,
        (BaseRecycleviewLayout) rootView);
  }
}
