/*
 * Binds the views of the fragment_tabbar_mybargain layout, whose root is a RelativeLayout, to
 * typed fields. inflate creates the views and hands the root to bind. bind checks five required
 * children in a fixed order and builds the binding only when all are present. Otherwise it throws,
 * naming the first absent child.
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

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class FragmentTabbarMybargainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final BaseRecycleviewLayout mRvBargainGoods;

  @NonNull
  public final RelativeLayout relyActionBar;

  @NonNull
  public final DrawableTextView tvBargainRecord;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewAppbarStatus;

  private FragmentTabbarMybargainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull BaseRecycleviewLayout mRvBargainGoods, @NonNull RelativeLayout relyActionBar,
      @NonNull DrawableTextView tvBargainRecord, @NonNull View viewAppbarStatus) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.mRvBargainGoods = mRvBargainGoods;
    this.relyActionBar = relyActionBar;
    this.tvBargainRecord = tvBargainRecord;
    this.viewAppbarStatus = viewAppbarStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabbarMybargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentTabbarMybargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is deferred to the check below, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.fragment_tabbar_mybargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order ivBg, mRvBargainGoods, relyActionBar, tvBargainRecord,
   * viewAppbarStatus, and only the first missing one is reported.
   */
  @NonNull
  public static FragmentTabbarMybargainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mRvBargainGoods;
      BaseRecycleviewLayout mRvBargainGoods = ViewBindings.findChildViewById(rootView, id);
      if (mRvBargainGoods == null) {
        break missingId;
      }

      id = R.id.relyActionBar;
      RelativeLayout relyActionBar = ViewBindings.findChildViewById(rootView, id);
      if (relyActionBar == null) {
        break missingId;
      }

      id = R.id.tvBargainRecord;
      DrawableTextView tvBargainRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainRecord == null) {
        break missingId;
      }

      id = R.id.viewAppbarStatus;
      View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarStatus == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a RelativeLayout
      // then fails with ClassCastException.
      return new FragmentTabbarMybargainBinding((RelativeLayout) rootView, ivBg, mRvBargainGoods,
          relyActionBar, tvBargainRecord, viewAppbarStatus);
    }
    // Reached only via break, with id left at the failed lookup, for example R.id.tvBargainRecord
    // if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
