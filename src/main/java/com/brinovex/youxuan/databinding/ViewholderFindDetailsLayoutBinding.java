/*
 * Inflates a layout into a caller-supplied parent and wraps that parent as the root. No children
 * are bound, so getRoot() is the only access the binding offers.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brinovex.youxuan.R;

public final class ViewholderFindDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewholderFindDetailsLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFindDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.viewholder_find_details_layout, parent);
    // The parent, not the inflated content, becomes the root, so getRoot() returns the same object
    // the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static ViewholderFindDetailsLayoutBinding bind(@NonNull View rootView) {
    // bind accepts any view type. @NonNull is not enforced at run time, so null is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewholderFindDetailsLayoutBinding(rootView);
  }
}
