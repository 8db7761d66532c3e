/*
 * Binds the layout R.layout.activity_my_invite to sixteen public view fields. inflate creates the
 * tree and passes the root to bind. bind checks fifteen child IDs in a fixed order and throws a
 * NullPointerException with the first missing ID's resource name. The sixteenth field, main, is
 * the root itself, cast to RelativeLayout. Since only bind can construct an instance, holding one
 * means every view was found.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivityMyInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivAppbarBack;

  @NonNull
  public final LinearLayout llayMoney;

  /**
   * The generic lookup result is cast to BaseRecycleviewLayout on assignment. A different view
   * class under this ID fails with a ClassCastException, not the missing-view message.
   */
  @NonNull
  public final BaseRecycleviewLayout mRvUserList;

  /**
   * Refers to the root view, the same object getRoot returns. It needs no lookup and cannot be
   * absent.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relyAppbar;

  @NonNull
  public final RelativeLayout relyInfo;

  /**
   * relyRule, tvTotalNum, tvTotalRule and viewLine are bound like the rest. Each is checked for
   * presence, and its absence stops binding.
   */
  @NonNull
  public final RelativeLayout relyRule;

  @NonNull
  public final DrawableTextView tvAppbarTitle;

  @NonNull
  public final DrawableTextView tvTag;

  @NonNull
  public final DrawableTextView tvTotalMoney;

  @NonNull
  public final DrawableTextView tvTotalMoneyTag;

  @NonNull
  public final DrawableTextView tvTotalNum;

  @NonNull
  public final DrawableTextView tvTotalRule;

  @NonNull
  public final View viewAppbarStatus;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind after every check passes. Seven parameters share the type
   * DrawableTextView or View, so the compiler will not catch reordered arguments. Keep the call in
   * bind matching this order.
   */
  private ActivityMyInviteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView ivAppbarBack, @NonNull LinearLayout llayMoney,
      @NonNull BaseRecycleviewLayout mRvUserList, @NonNull RelativeLayout main,
      @NonNull RelativeLayout relyAppbar, @NonNull RelativeLayout relyInfo,
      @NonNull RelativeLayout relyRule, @NonNull DrawableTextView tvAppbarTitle,
      @NonNull DrawableTextView tvTag, @NonNull DrawableTextView tvTotalMoney,
      @NonNull DrawableTextView tvTotalMoneyTag, @NonNull DrawableTextView tvTotalNum,
      @NonNull DrawableTextView tvTotalRule, @NonNull View viewAppbarStatus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivAppbarBack = ivAppbarBack;
    this.llayMoney = llayMoney;
    this.mRvUserList = mRvUserList;
    this.main = main;
    this.relyAppbar = relyAppbar;
    this.relyInfo = relyInfo;
    this.relyRule = relyRule;
    this.tvAppbarTitle = tvAppbarTitle;
    this.tvTag = tvTag;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTag = tvTotalMoneyTag;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalRule = tvTotalRule;
    this.viewAppbarStatus = viewAppbarStatus;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored root unchanged, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached. The caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout params without attaching it. The root is attached only
   * below, and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, this throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single exit. Assigning id before each lookup
    // keeps the failing ID available after the break. Example: if relyInfo is missing, id is
    // R.id.relyInfo, and relyRule through viewLine are never looked up.
    missingId: {
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivAppbarBack;
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      id = R.id.llayMoney;
      LinearLayout llayMoney = ViewBindings.findChildViewById(rootView, id);
      if (llayMoney == null) {
        break missingId;
      }

      id = R.id.mRvUserList;
      BaseRecycleviewLayout mRvUserList = ViewBindings.findChildViewById(rootView, id);
      if (mRvUserList == null) {
        break missingId;
      }

      // The root is cast here rather than found by ID. A root that is not a RelativeLayout throws
      // a ClassCastException at this point, before the remaining eleven lookups.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.relyAppbar;
      RelativeLayout relyAppbar = ViewBindings.findChildViewById(rootView, id);
      if (relyAppbar == null) {
        break missingId;
      }

      id = R.id.relyInfo;
      RelativeLayout relyInfo = ViewBindings.findChildViewById(rootView, id);
      if (relyInfo == null) {
        break missingId;
      }

      id = R.id.relyRule;
      RelativeLayout relyRule = ViewBindings.findChildViewById(rootView, id);
      if (relyRule == null) {
        break missingId;
      }

      id = R.id.tvAppbarTitle;
      DrawableTextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      DrawableTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      DrawableTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalMoneyTag;
      DrawableTextView tvTotalMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      DrawableTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalRule;
      DrawableTextView tvTotalRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRule == null) {
        break missingId;
      }

      id = R.id.viewAppbarStatus;
      View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarStatus == null) {
        break missingId;
      }

      // The last check. Once it passes, the constructor receives all sixteen non-null views.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityMyInviteBinding((RelativeLayout) rootView, btnShare, ivAppbarBack,
          llayMoney, mRvUserList, main, relyAppbar, relyInfo, relyRule, tvAppbarTitle, tvTag,
          tvTotalMoney, tvTotalMoneyTag, tvTotalNum, tvTotalRule, viewAppbarStatus, viewLine);
    }
    // Maps the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
