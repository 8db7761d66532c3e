/*
 * Binds a ranking tab layout with a RelativeLayout root and one ImageView. bind performs a single
 * lookup, ivTabTitle. relyRoot is the root itself, cast rather than searched for, so relyRoot and
 * getRoot() point at one object. Both inflate overloads resolve the layout and delegate to bind,
 * which throws a NullPointerException naming ivTabTitle if it is absent.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;

public final class SimplePagerRankingGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabTitle;

  @NonNull
  public final RelativeLayout relyRoot;

  private SimplePagerRankingGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabTitle, @NonNull RelativeLayout relyRoot) {
    this.rootView = rootView;
    this.ivTabTitle = ivTabTitle;
    this.relyRoot = relyRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerRankingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerRankingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its LayoutParams; attachToParent decides separately whether
    // addView runs, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.simple_pager_ranking_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerRankingGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id names the error.
    int id;
    missingId: {
      id = R.id.ivTabTitle;
      ImageView ivTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTitle == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is cast here instead. A
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout relyRoot = (RelativeLayout) rootView;

      return new SimplePagerRankingGroupBinding((RelativeLayout) rootView, ivTabTitle, relyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
