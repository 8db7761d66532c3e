/*
 * Holds typed references to the views of the include_find_goods_details layout, whose
 * RelativeLayout root holds an image, a title text, a details text and two money/tag text pairs. A
 * caller gets an instance through inflate, which builds the layout and hands it to bind, or
 * through bind on a view tree that already exists. The private constructor is reached only from
 * bind, and only after each required child has been found. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class IncludeFindGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView mIvGoods;

  /**
   * Not a separate child: bind fills this with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relyGoods;

  @NonNull
  public final DrawableTextView tvDetails;

  @NonNull
  public final DrawableTextView tvGoodsTitle;

  @NonNull
  public final DrawableTextView tvMoney;

  @NonNull
  public final DrawableTextView tvMoneyTag;

  @NonNull
  public final DrawableTextView tvOMoney;

  @NonNull
  public final DrawableTextView tvOMoneyTag;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private IncludeFindGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView mIvGoods, @NonNull RelativeLayout relyGoods,
      @NonNull DrawableTextView tvDetails, @NonNull DrawableTextView tvGoodsTitle,
      @NonNull DrawableTextView tvMoney, @NonNull DrawableTextView tvMoneyTag,
      @NonNull DrawableTextView tvOMoney, @NonNull DrawableTextView tvOMoneyTag) {
    this.rootView = rootView;
    this.mIvGoods = mIvGoods;
    this.relyGoods = relyGoods;
    this.tvDetails = tvDetails;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTag = tvMoneyTag;
    this.tvOMoney = tvOMoney;
    this.tvOMoneyTag = tvOMoneyTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can read its layout params; attaching happens in
    // the next step. As a result, attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_find_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindGoodsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the first ID that was not found, and the code after the block
    // reports it.
    missingId: {
      id = R.id.mIvGoods;
      SimpleDraweeView mIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (mIvGoods == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-view error.
      RelativeLayout relyGoods = (RelativeLayout) rootView;

      id = R.id.tvDetails;
      DrawableTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      DrawableTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      DrawableTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      DrawableTextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvOMoney;
      DrawableTextView tvOMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOMoney == null) {
        break missingId;
      }

      id = R.id.tvOMoneyTag;
      DrawableTextView tvOMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOMoneyTag == null) {
        break missingId;
      }

      return new IncludeFindGoodsDetailsBinding((RelativeLayout) rootView, mIvGoods, relyGoods,
          tvDetails, tvGoodsTitle, tvMoney, tvMoneyTag, tvOMoney, tvOMoneyTag);
    }
    // Turns the failed ID into its full resource name in package:type/entry form. For example, a
    // missing tvMoney is reported under its package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
