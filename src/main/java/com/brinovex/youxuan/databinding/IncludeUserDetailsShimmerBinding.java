/*
 * Wraps a RelativeLayout inflated from include_user_details_shimmer, which holds a
 * ShimmerFrameLayout and a mix of plain Views, LinearLayouts and DrawableTextViews. Several names
 * appear twice, once with a 1 suffix (ivUserHeader and ivUserHeader1, tvNickname and tvNickname1,
 * viewNull and viewNull1), and each copy needs its own ID. bind looks up all twenty-seven child
 * IDs in a fixed order; mRelyRoot is simply the root itself. The first ID that cannot be found
 * ends the binding with a NullPointerException that names it. getRoot and mRelyRoot refer to the
 * same object.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class IncludeUserDetailsShimmerBinding implements ViewBinding {
  /**
   * Filled by the constructor from the cast root passed to bind. It is the same object as
   * mRelyRoot, so either one reaches the top of the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, as are ivUserHeader, ivUserHeader1, the four holder fields, tv1 through
   * tv4 and both viewNull fields, so the layout can use any view class for these IDs.
   */
  @NonNull
  public final View ivPhoto;

  /**
   * ivUserHeader and ivUserHeader1 are separate fields with separate IDs, and both must be present
   * for bind to succeed.
   */
  @NonNull
  public final View ivUserHeader;

  @NonNull
  public final View ivUserHeader1;

  /**
   * llayAttent1, llayFans1 and llayLike1 are declared as LinearLayout. A different container under
   * these IDs throws ClassCastException at its lookup instead of reaching the null check.
   */
  @NonNull
  public final LinearLayout llayAttent1;

  @NonNull
  public final LinearLayout llayFans1;

  @NonNull
  public final LinearLayout llayLike1;

  /**
   * mAttentHolder and the three mDynamic holder fields are required like every other child. A
   * layout without any one of them fails bind.
   */
  @NonNull
  public final View mAttentHolder;

  @NonNull
  public final View mDynamicCommentHolder;

  @NonNull
  public final View mDynamicShareHolder;

  @NonNull
  public final View mDynamicSuperLikeHolder;

  /**
   * Not looked up by ID. It is the root view cast to RelativeLayout, so it always equals getRoot.
   */
  @NonNull
  public final RelativeLayout mRelyRoot;

  /**
   * Found through the ID shimmer_view_container, so the layout ID and the field name use different
   * spellings.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * tv1 through tv4 each have their own required ID and are checked in numeric order.
   */
  @NonNull
  public final View tv1;

  @NonNull
  public final View tv2;

  @NonNull
  public final View tv3;

  @NonNull
  public final View tv4;

  /**
   * The nine DrawableTextView fields with the 1 suffix, together with tvNickname, must each use
   * the DrawableTextView class in the layout.
   */
  @NonNull
  public final DrawableTextView tvAdd1;

  @NonNull
  public final DrawableTextView tvAttentNumber1;

  @NonNull
  public final DrawableTextView tvAttentTag1;

  @NonNull
  public final DrawableTextView tvFansNumber1;

  @NonNull
  public final DrawableTextView tvFansTag1;

  @NonNull
  public final DrawableTextView tvIdnumber1;

  @NonNull
  public final DrawableTextView tvLikeNumber1;

  @NonNull
  public final DrawableTextView tvLikeTag1;

  /**
   * tvNickname and tvNickname1 coexist. bind checks tvNickname first, so if both are missing the
   * error names tvNickname.
   */
  @NonNull
  public final DrawableTextView tvNickname;

  @NonNull
  public final DrawableTextView tvNickname1;

  /**
   * viewNull and viewNull1 are the last two IDs looked up. A failure here means every earlier
   * child was found.
   */
  @NonNull
  public final View viewNull;

  @NonNull
  public final View viewNull1;

  /**
   * Private constructor with twenty-nine positional arguments that must line up with the call in
   * bind. Most of them share the types View or DrawableTextView, so a swapped pair would compile
   * and quietly bind the wrong view.
   */
  private IncludeUserDetailsShimmerBinding(@NonNull RelativeLayout rootView, @NonNull View ivPhoto,
      @NonNull View ivUserHeader, @NonNull View ivUserHeader1, @NonNull LinearLayout llayAttent1,
      @NonNull LinearLayout llayFans1, @NonNull LinearLayout llayLike1,
      @NonNull View mAttentHolder, @NonNull View mDynamicCommentHolder,
      @NonNull View mDynamicShareHolder, @NonNull View mDynamicSuperLikeHolder,
      @NonNull RelativeLayout mRelyRoot, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View tv1, @NonNull View tv2, @NonNull View tv3, @NonNull View tv4,
      @NonNull DrawableTextView tvAdd1, @NonNull DrawableTextView tvAttentNumber1,
      @NonNull DrawableTextView tvAttentTag1, @NonNull DrawableTextView tvFansNumber1,
      @NonNull DrawableTextView tvFansTag1, @NonNull DrawableTextView tvIdnumber1,
      @NonNull DrawableTextView tvLikeNumber1, @NonNull DrawableTextView tvLikeTag1,
      @NonNull DrawableTextView tvNickname, @NonNull DrawableTextView tvNickname1,
      @NonNull View viewNull, @NonNull View viewNull1) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivUserHeader = ivUserHeader;
    this.ivUserHeader1 = ivUserHeader1;
    this.llayAttent1 = llayAttent1;
    this.llayFans1 = llayFans1;
    this.llayLike1 = llayLike1;
    this.mAttentHolder = mAttentHolder;
    this.mDynamicCommentHolder = mDynamicCommentHolder;
    this.mDynamicShareHolder = mDynamicShareHolder;
    this.mDynamicSuperLikeHolder = mDynamicSuperLikeHolder;
    this.mRelyRoot = mRelyRoot;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAdd1 = tvAdd1;
    this.tvAttentNumber1 = tvAttentNumber1;
    this.tvAttentTag1 = tvAttentTag1;
    this.tvFansNumber1 = tvFansNumber1;
    this.tvFansTag1 = tvFansTag1;
    this.tvIdnumber1 = tvIdnumber1;
    this.tvLikeNumber1 = tvLikeNumber1;
    this.tvLikeTag1 = tvLikeTag1;
    this.tvNickname = tvNickname;
    this.tvNickname1 = tvNickname1;
    this.viewNull = viewNull;
    this.viewNull1 = viewNull1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the same instance held in mRelyRoot.
    return rootView;
  }

  @NonNull
  public static IncludeUserDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand with addView. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_user_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserDetailsShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before it searches. A break therefore carries the first missing ID out
    // of the block.
    missingId: {
      id = R.id.ivPhoto;
      // The lookup order decides which ID is reported. With ivPhoto present and ivUserHeader
      // missing, the break leaves id set to R.id.ivUserHeader.
      View ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      View ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.ivUserHeader1;
      View ivUserHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader1 == null) {
        break missingId;
      }

      id = R.id.llayAttent1;
      LinearLayout llayAttent1 = ViewBindings.findChildViewById(rootView, id);
      if (llayAttent1 == null) {
        break missingId;
      }

      id = R.id.llayFans1;
      LinearLayout llayFans1 = ViewBindings.findChildViewById(rootView, id);
      if (llayFans1 == null) {
        break missingId;
      }

      id = R.id.llayLike1;
      LinearLayout llayLike1 = ViewBindings.findChildViewById(rootView, id);
      if (llayLike1 == null) {
        break missingId;
      }

      id = R.id.mAttentHolder;
      View mAttentHolder = ViewBindings.findChildViewById(rootView, id);
      if (mAttentHolder == null) {
        break missingId;
      }

      id = R.id.mDynamicCommentHolder;
      View mDynamicCommentHolder = ViewBindings.findChildViewById(rootView, id);
      if (mDynamicCommentHolder == null) {
        break missingId;
      }

      id = R.id.mDynamicShareHolder;
      View mDynamicShareHolder = ViewBindings.findChildViewById(rootView, id);
      if (mDynamicShareHolder == null) {
        break missingId;
      }

      id = R.id.mDynamicSuperLikeHolder;
      View mDynamicSuperLikeHolder = ViewBindings.findChildViewById(rootView, id);
      if (mDynamicSuperLikeHolder == null) {
        break missingId;
      }

      // This line sits between lookups and does not change id. A root that is not a RelativeLayout
      // throws ClassCastException here, after the first ten lookups have passed.
      RelativeLayout mRelyRoot = (RelativeLayout) rootView;

      // The only ShimmerFrameLayout in this binding. A view of another class under this ID fails
      // the cast at this assignment.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv1;
      View tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      View tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      View tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      View tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvAdd1;
      DrawableTextView tvAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd1 == null) {
        break missingId;
      }

      id = R.id.tvAttentNumber1;
      DrawableTextView tvAttentNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentNumber1 == null) {
        break missingId;
      }

      id = R.id.tvAttentTag1;
      DrawableTextView tvAttentTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentTag1 == null) {
        break missingId;
      }

      id = R.id.tvFansNumber1;
      DrawableTextView tvFansNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber1 == null) {
        break missingId;
      }

      id = R.id.tvFansTag1;
      DrawableTextView tvFansTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTag1 == null) {
        break missingId;
      }

      id = R.id.tvIdnumber1;
      DrawableTextView tvIdnumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdnumber1 == null) {
        break missingId;
      }

      id = R.id.tvLikeNumber1;
      DrawableTextView tvLikeNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber1 == null) {
        break missingId;
      }

      id = R.id.tvLikeTag1;
      DrawableTextView tvLikeTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTag1 == null) {
        break missingId;
      }

      // The unsuffixed nickname view is looked up just before its suffixed twin, keeping the order
      // of the fields.
      id = R.id.tvNickname;
      DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNickname1;
      DrawableTextView tvNickname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname1 == null) {
        break missingId;
      }

      id = R.id.viewNull;
      View viewNull = ViewBindings.findChildViewById(rootView, id);
      if (viewNull == null) {
        break missingId;
      }

      id = R.id.viewNull1;
      View viewNull1 = ViewBindings.findChildViewById(rootView, id);
      if (viewNull1 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups return non-null. The root is cast again to
      // fill rootView, while mRelyRoot holds the cast made earlier.
      return new IncludeUserDetailsShimmerBinding((RelativeLayout) rootView, ivPhoto, ivUserHeader,
          ivUserHeader1, llayAttent1, llayFans1, llayLike1, mAttentHolder, mDynamicCommentHolder,
          mDynamicShareHolder, mDynamicSuperLikeHolder, mRelyRoot, shimmerViewContainer, tv1, tv2,
          tv3, tv4, tvAdd1, tvAttentNumber1, tvAttentTag1, tvFansNumber1, tvFansTag1, tvIdnumber1,
          tvLikeNumber1, tvLikeTag1, tvNickname, tvNickname1, viewNull, viewNull1);
    }
    // Runs only after a break. If tv1 and tv2 are found but tv3 is not, id holds R.id.tv3 and the
    // message ends with its resource name, id/tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
