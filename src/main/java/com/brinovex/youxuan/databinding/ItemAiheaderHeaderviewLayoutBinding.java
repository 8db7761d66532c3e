/*
 * Inflates item_aiheader_headerview_layout, or binds an existing view of it, into typed references
 * to two LinearLayouts, a MagicIndicator, a RecyclerView and a DrawableTextView under a
 * RelativeLayout root. bind is the one path to an instance. It first takes the root itself as
 * llayHeader, then finds the other five views by id and throws a NullPointerException naming the
 * first id it cannot find. Callers get either a complete binding or an exception, never a binding
 * with a null field.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemAiheaderHeaderviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView; no child lookup is made for it.
   */
  @NonNull
  public final RelativeLayout llayHeader;

  @NonNull
  public final LinearLayout llayImg;

  @NonNull
  public final LinearLayout llayIndicator;

  @NonNull
  public final MagicIndicator mIndicatorOrder;

  @NonNull
  public final RecyclerView mRvIndicator;

  @NonNull
  public final DrawableTextView spvTakephoto;

  private ItemAiheaderHeaderviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llayHeader, @NonNull LinearLayout llayImg,
      @NonNull LinearLayout llayIndicator, @NonNull MagicIndicator mIndicatorOrder,
      @NonNull RecyclerView mRvIndicator, @NonNull DrawableTextView spvTakephoto) {
    this.rootView = rootView;
    this.llayHeader = llayHeader;
    this.llayImg = llayImg;
    this.llayIndicator = llayIndicator;
    this.mIndicatorOrder = mIndicatorOrder;
    this.mRvIndicator = mRvIndicator;
    this.spvTakephoto = spvTakephoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiheaderHeaderviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiheaderHeaderviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so a parent only supplies layout params. If
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aiheader_headerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiheaderHeaderviewLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing id here. The first lookup that can
    // fail is llayImg, since the root cast cannot break out.
    int id;
    missingId: {
      // Runs before any id is assigned; a root that is not a RelativeLayout throws
      // ClassCastException here, ahead of all child checks.
      RelativeLayout llayHeader = (RelativeLayout) rootView;

      id = R.id.llayImg;
      LinearLayout llayImg = ViewBindings.findChildViewById(rootView, id);
      if (llayImg == null) {
        break missingId;
      }

      id = R.id.llayIndicator;
      LinearLayout llayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llayIndicator == null) {
        break missingId;
      }

      id = R.id.mIndicatorOrder;
      MagicIndicator mIndicatorOrder = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorOrder == null) {
        break missingId;
      }

      id = R.id.mRvIndicator;
      RecyclerView mRvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mRvIndicator == null) {
        break missingId;
      }

      // The resource id is spv_takephoto while the field is spvTakephoto; renaming the id in the
      // layout requires changing this line too.
      id = R.id.spv_takephoto;
      DrawableTextView spvTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (spvTakephoto == null) {
        break missingId;
      }

      return new ItemAiheaderHeaderviewLayoutBinding((RelativeLayout) rootView, llayHeader, llayImg,
          llayIndicator, mIndicatorOrder, mRvIndicator, spvTakephoto);
    }
    // Resolves the failing numeric id to a name such as package:id/spv_takephoto for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
