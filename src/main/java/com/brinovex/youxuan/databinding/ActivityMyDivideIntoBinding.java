/*
 * Binds the layout R.layout.activity_my_divide_into to typed fields. inflate builds the view tree,
 * then bind looks up thirteen child IDs in order and throws a NullPointerException naming the
 * first absent one. The root must be a RelativeLayout. It is exposed twice: through getRoot and
 * through the public field main. Instances exist only through bind, so every field is non-null.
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

public final class ActivityMyDivideIntoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivAppbarBack;

  @NonNull
  public final LinearLayout llayMoney;

  /**
   * findChildViewById is generic, so the assignment casts to BaseRecycleviewLayout. A view of
   * another class under this ID throws a ClassCastException instead of taking the missing-view
   * path.
   */
  @NonNull
  public final BaseRecycleviewLayout mRvUserList;

  /**
   * This is the same object as rootView, not a separate lookup. It cannot be missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relyAppbar;

  @NonNull
  public final RelativeLayout relyInfo;

  @NonNull
  public final DrawableTextView tvAppbarTitle;

  @NonNull
  public final DrawableTextView tvAppbarToolsRight;

  @NonNull
  public final DrawableTextView tvTag;

  @NonNull
  public final DrawableTextView tvTotalMoney;

  @NonNull
  public final DrawableTextView tvTotalMoneyTag;

  @NonNull
  public final DrawableTextView tvTx;

  @NonNull
  public final View viewAppbarStatus;

  /**
   * Private, reached only from bind once all lookups pass. The argument order must match the call
   * in bind, and several parameters share the type DrawableTextView. Swapping two of them still
   * compiles but binds the wrong views.
   */
  private ActivityMyDivideIntoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView ivAppbarBack, @NonNull LinearLayout llayMoney,
      @NonNull BaseRecycleviewLayout mRvUserList, @NonNull RelativeLayout main,
      @NonNull RelativeLayout relyAppbar, @NonNull RelativeLayout relyInfo,
      @NonNull DrawableTextView tvAppbarTitle, @NonNull DrawableTextView tvAppbarToolsRight,
      @NonNull DrawableTextView tvTag, @NonNull DrawableTextView tvTotalMoney,
      @NonNull DrawableTextView tvTotalMoneyTag, @NonNull DrawableTextView tvTx,
      @NonNull View viewAppbarStatus) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivAppbarBack = ivAppbarBack;
    this.llayMoney = llayMoney;
    this.mRvUserList = mRvUserList;
    this.main = main;
    this.relyAppbar = relyAppbar;
    this.relyInfo = relyInfo;
    this.tvAppbarTitle = tvAppbarTitle;
    this.tvAppbarToolsRight = tvAppbarToolsRight;
    this.tvTag = tvTag;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTag = tvTotalMoneyTag;
    this.tvTx = tvTx;
    this.viewAppbarStatus = viewAppbarStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityMyDivideIntoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. If attachToParent is true, the root
   * is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ActivityMyDivideIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_divide_into, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDivideIntoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. A break therefore leaves id at the first ID, in this order, that
    // was not found. Views after it are not checked.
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

      // Taken from the root by cast, with no ID lookup, so it never breaks to the error path. If
      // the root is not a RelativeLayout, this cast throws a ClassCastException before the
      // remaining eight lookups run.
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

      id = R.id.tvAppbarTitle;
      DrawableTextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAppbarToolsRight;
      DrawableTextView tvAppbarToolsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarToolsRight == null) {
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

      id = R.id.tvTx;
      DrawableTextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class under this ID satisfies the lookup.
      id = R.id.viewAppbarStatus;
      View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarStatus == null) {
        break missingId;
      }

      return new ActivityMyDivideIntoBinding((RelativeLayout) rootView, btnShare, ivAppbarBack,
          llayMoney, mRvUserList, main, relyAppbar, relyInfo, tvAppbarTitle, tvAppbarToolsRight,
          tvTag, tvTotalMoney, tvTotalMoneyTag, tvTx, viewAppbarStatus);
    }
    // Builds a readable message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
