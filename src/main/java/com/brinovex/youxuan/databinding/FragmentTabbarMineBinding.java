/*
 * Binds the views of the fragment_tabbar_mine layout to typed fields so callers reach them without
 * their own id lookups. Callers either inflate the layout through the inflate methods, which then
 * call bind, or pass an already inflated root straight to bind. bind searches below the root for
 * each required child id in a fixed order and throws on the first one it cannot find. The root
 * must be a SmartRefreshLayout, and it is exposed both by getRoot() and by the mSmartRefreshLayout
 * field.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class FragmentTabbarMineBinding implements ViewBinding {
  /**
   * The root the binding was built from and what getRoot() returns; it is the same object as
   * mSmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUserHeader;

  @NonNull
  public final LinearLayout llayFc;

  @NonNull
  public final LinearLayout llayInvitation;

  @NonNull
  public final LinearLayout llayOrder;

  /**
   * Not found by id: bind fills this with the root itself, so refresh calls made on it act on the
   * same view getRoot() returns.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RelativeLayout relyAddress;

  @NonNull
  public final RelativeLayout relyBaseInfo;

  @NonNull
  public final RelativeLayout relyFenceng;

  @NonNull
  public final RelativeLayout relyOrder;

  @NonNull
  public final RelativeLayout relySetting;

  @NonNull
  public final RelativeLayout relyYaoqing;

  @NonNull
  public final DrawableTextView tvCodeNumber;

  @NonNull
  public final DrawableTextView tvEdit;

  @NonNull
  public final DrawableTextView tvFcmoney;

  @NonNull
  public final DrawableTextView tvInvitationNum;

  @NonNull
  public final DrawableTextView tvMyCode;

  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvOrderNum;

  /**
   * Private, and bind is the only caller, so an instance exists only after every lookup has
   * returned a non-null view, and no field is ever null.
   */
  private FragmentTabbarMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SimpleDraweeView ivUserHeader, @NonNull LinearLayout llayFc,
      @NonNull LinearLayout llayInvitation, @NonNull LinearLayout llayOrder,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RelativeLayout relyAddress,
      @NonNull RelativeLayout relyBaseInfo, @NonNull RelativeLayout relyFenceng,
      @NonNull RelativeLayout relyOrder, @NonNull RelativeLayout relySetting,
      @NonNull RelativeLayout relyYaoqing, @NonNull DrawableTextView tvCodeNumber,
      @NonNull DrawableTextView tvEdit, @NonNull DrawableTextView tvFcmoney,
      @NonNull DrawableTextView tvInvitationNum, @NonNull DrawableTextView tvMyCode,
      @NonNull DrawableTextView tvNickname, @NonNull DrawableTextView tvOrderNum) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.llayFc = llayFc;
    this.llayInvitation = llayInvitation;
    this.llayOrder = llayOrder;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.relyAddress = relyAddress;
    this.relyBaseInfo = relyBaseInfo;
    this.relyFenceng = relyFenceng;
    this.relyOrder = relyOrder;
    this.relySetting = relySetting;
    this.relyYaoqing = relyYaoqing;
    this.tvCodeNumber = tvCodeNumber;
    this.tvEdit = tvEdit;
    this.tvFcmoney = tvFcmoney;
    this.tvInvitationNum = tvInvitationNum;
    this.tvMyCode = tvMyCode;
    this.tvNickname = tvNickname;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from XML have no parent to resolve
   * against and are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentTabbarMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentTabbarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, with attach set to false. Attaching happens
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_tabbar_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that is absent. Throws
   * ClassCastException if rootView is not a SmartRefreshLayout.
   */
  @NonNull
  public static FragmentTabbarMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the throw below, with id still holding the
    // lookup that failed. For example, if llayFc is absent, id equals R.id.llayFc when the break
    // runs, and the message names llayFc, not ivUserHeader.
    missingId: {
      id = R.id.ivUserHeader;
      SimpleDraweeView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.llayFc;
      LinearLayout llayFc = ViewBindings.findChildViewById(rootView, id);
      if (llayFc == null) {
        break missingId;
      }

      id = R.id.llayInvitation;
      LinearLayout llayInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llayInvitation == null) {
        break missingId;
      }

      id = R.id.llayOrder;
      LinearLayout llayOrder = ViewBindings.findChildViewById(rootView, id);
      if (llayOrder == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root of the wrong type fails here with
      // ClassCastException even if later children are also missing.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.relyAddress;
      RelativeLayout relyAddress = ViewBindings.findChildViewById(rootView, id);
      if (relyAddress == null) {
        break missingId;
      }

      id = R.id.relyBaseInfo;
      RelativeLayout relyBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (relyBaseInfo == null) {
        break missingId;
      }

      id = R.id.relyFenceng;
      RelativeLayout relyFenceng = ViewBindings.findChildViewById(rootView, id);
      if (relyFenceng == null) {
        break missingId;
      }

      id = R.id.relyOrder;
      RelativeLayout relyOrder = ViewBindings.findChildViewById(rootView, id);
      if (relyOrder == null) {
        break missingId;
      }

      id = R.id.relySetting;
      RelativeLayout relySetting = ViewBindings.findChildViewById(rootView, id);
      if (relySetting == null) {
        break missingId;
      }

      id = R.id.relyYaoqing;
      RelativeLayout relyYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (relyYaoqing == null) {
        break missingId;
      }

      id = R.id.tvCodeNumber;
      DrawableTextView tvCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      DrawableTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFcmoney;
      DrawableTextView tvFcmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFcmoney == null) {
        break missingId;
      }

      id = R.id.tvInvitationNum;
      DrawableTextView tvInvitationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationNum == null) {
        break missingId;
      }

      id = R.id.tvMyCode;
      DrawableTextView tvMyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCode == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      DrawableTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      return new FragmentTabbarMineBinding((SmartRefreshLayout) rootView, ivUserHeader, llayFc,
          llayInvitation, llayOrder, mSmartRefreshLayout, relyAddress, relyBaseInfo, relyFenceng,
          relyOrder, relySetting, relyYaoqing, tvCodeNumber, tvEdit, tvFcmoney, tvInvitationNum,
          tvMyCode, tvNickname, tvOrderNum);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
