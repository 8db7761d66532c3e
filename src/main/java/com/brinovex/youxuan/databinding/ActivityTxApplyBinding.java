/*
 * Holds typed references to the views of the activity_tx_apply layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which builds the view tree and hands its
 * root to bind, or they call bind directly on a tree they already hold. bind looks up each
 * required id in a fixed order and builds the object only after every lookup succeeds. The first
 * id that cannot be found stops it with a NullPointerException naming that resource. All fields
 * are final, so the references stay fixed for the life of the object.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot. The view fields are
 * public and final, and the private constructor sets each of them once.
 */
public final class ActivityTxApplyBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object as main; it stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTure;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAppbarBack;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Holds the root itself, because bind fills it by casting rootView rather than by looking up an
   * id, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relyAlipay;

  @NonNull
  public final RelativeLayout relyAppbar;

  @NonNull
  public final RelativeLayout relyMoney;

  @NonNull
  public final RelativeLayout relyWechat;

  @NonNull
  public final DrawableTextView tvAppbarTitle;

  @NonNull
  public final DrawableTextView tvTag;

  @NonNull
  public final DrawableTextView tvTag2;

  @NonNull
  public final DrawableTextView tvTag3;

  @NonNull
  public final DrawableTextView tvTxAll;

  /**
   * Typed as EditText, so callers can read and change the entered text without a cast.
   */
  @NonNull
  public final EditText tvTxMoney;

  @NonNull
  public final TextView tvTxMoneyTag;

  @NonNull
  public final DrawableTextView tvTxTotalMoney;

  @NonNull
  public final View viewAppbarStatus;

  @NonNull
  public final View viewLine;

  private ActivityTxApplyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTure,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivAppbarBack, @NonNull ImageView ivWechat,
      @NonNull RelativeLayout main, @NonNull RelativeLayout relyAlipay,
      @NonNull RelativeLayout relyAppbar, @NonNull RelativeLayout relyMoney,
      @NonNull RelativeLayout relyWechat, @NonNull DrawableTextView tvAppbarTitle,
      @NonNull DrawableTextView tvTag, @NonNull DrawableTextView tvTag2,
      @NonNull DrawableTextView tvTag3, @NonNull DrawableTextView tvTxAll,
      @NonNull EditText tvTxMoney, @NonNull TextView tvTxMoneyTag,
      @NonNull DrawableTextView tvTxTotalMoney, @NonNull View viewAppbarStatus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnTure = btnTure;
    this.ivAlipay = ivAlipay;
    this.ivAppbarBack = ivAppbarBack;
    this.ivWechat = ivWechat;
    this.main = main;
    this.relyAlipay = relyAlipay;
    this.relyAppbar = relyAppbar;
    this.relyMoney = relyMoney;
    this.relyWechat = relyWechat;
    this.tvAppbarTitle = tvAppbarTitle;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTxAll = tvTxAll;
    this.tvTxMoney = tvTxMoney;
    this.tvTxMoneyTag = tvTxMoneyTag;
    this.tvTxTotalMoney = tvTxTotalMoney;
    this.viewAppbarStatus = viewAppbarStatus;
    this.viewLine = viewLine;
  }

  /**
   * Returns the RelativeLayout type rather than the plain View that ViewBinding declares, so
   * callers need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot turn the root's layout_ attributes into layout
   * params; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityTxApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can build layout params that suit
    // parent while the adding is left to the step below.
    View root = inflater.inflate(R.layout.activity_tx_apply, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it; when
    // it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing and bind throws, root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks 18 ids, one after another, and also casts the root to fill main; the first failure
   * decides which id appears in the exception.
   */
  @NonNull
  public static ActivityTxApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set just before each lookup, so when a break leaves this block, id still holds the
    // value that failed; the return inside the block is the only way to reach the constructor.
    missingId: {
      id = R.id.btnTure;
      // findChildViewById takes its result type from the variable, so a view with this id but of
      // another class fails here with a ClassCastException, not with the missing-view message.
      Button btnTure = ViewBindings.findChildViewById(rootView, id);
      if (btnTure == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivAppbarBack;
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // Cast without a lookup: a root that is not a RelativeLayout throws a ClassCastException
      // here, before relyAlipay and the later ids are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.relyAlipay;
      RelativeLayout relyAlipay = ViewBindings.findChildViewById(rootView, id);
      if (relyAlipay == null) {
        break missingId;
      }

      id = R.id.relyAppbar;
      RelativeLayout relyAppbar = ViewBindings.findChildViewById(rootView, id);
      if (relyAppbar == null) {
        break missingId;
      }

      id = R.id.relyMoney;
      RelativeLayout relyMoney = ViewBindings.findChildViewById(rootView, id);
      if (relyMoney == null) {
        break missingId;
      }

      id = R.id.relyWechat;
      RelativeLayout relyWechat = ViewBindings.findChildViewById(rootView, id);
      if (relyWechat == null) {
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

      id = R.id.tvTag2;
      DrawableTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      DrawableTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTxAll;
      DrawableTextView tvTxAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTxAll == null) {
        break missingId;
      }

      // This lookup needs the view with this id to be an EditText or a subclass, and the
      // variable's type enforces that.
      id = R.id.tvTxMoney;
      EditText tvTxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTxMoney == null) {
        break missingId;
      }

      id = R.id.tvTxMoneyTag;
      TextView tvTxMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTxMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvTxTotalMoney;
      DrawableTextView tvTxTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTxTotalMoney == null) {
        break missingId;
      }

      // viewAppbarStatus and viewLine only need to be some View, so unlike the earlier lookups
      // their class cannot cause a cast failure.
      id = R.id.viewAppbarStatus;
      View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarStatus == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null; the root is passed twice, once as
      // rootView and once as main.
      return new ActivityTxApplyBinding((RelativeLayout) rootView, btnTure, ivAlipay, ivAppbarBack,
          ivWechat, main, relyAlipay, relyAppbar, relyMoney, relyWechat, tvAppbarTitle, tvTag,
          tvTag2, tvTag3, tvTxAll, tvTxMoney, tvTxMoneyTag, tvTxTotalMoney, viewAppbarStatus,
          viewLine);
    }
    // getResourceName returns the full form, for example "com.brinovex.youxuan:id/btnTure" when
    // btnTure is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this is thrown, because the constructor can only be reached
    // from inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
