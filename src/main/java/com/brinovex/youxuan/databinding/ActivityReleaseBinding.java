/*
 * Binds the activity_release layout to typed fields. inflate builds the view tree and delegates to
 * bind. bind resolves twenty children by id in a fixed order, takes the root itself as main, and
 * passes everything to the private constructor. As a result, every public field is non-null once a
 * binding exists. The first child that cannot be found stops binding, and its resource name is
 * reported in a NullPointerException.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.weight.XMGridView;

public final class ActivityReleaseBinding implements ViewBinding {

    /**
     * This is the inflated root, and main refers to the same RelativeLayout.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final Button btnSubmit;

    @NonNull public final EditText etContent;

    @NonNull public final RoundedImageView imageVideoCover;

    @NonNull public final ImageView ivGoodsClear;

    @NonNull public final ImageView ivVideoClear;

    @NonNull public final FrameLayout mFyVideo;

    @NonNull public final XMGridView mGridview;

    @NonNull public final SimpleDraweeView mIvGoods;

    /**
     * The name is spelled mTitlebar with a lower-case b, unlike the mTitleBar fields of the other
     * bindings shown, and code that uses it must match that spelling.
     */
    @NonNull public final BaseTitleBarNormalLayout mTitlebar;

    @NonNull public final RelativeLayout main;

    @NonNull public final RelativeLayout relyGoods;

    @NonNull public final RelativeLayout relyGoodsInfo;

    @NonNull public final RelativeLayout relyPv;

    @NonNull public final RelativeLayout relyVideoAdd;

    @NonNull public final DrawableTextView tvGoodsTitle;

    @NonNull public final DrawableTextView tvHint;

    @NonNull public final DrawableTextView tvHintGoods;

    @NonNull public final DrawableTextView tvMoney;

    @NonNull public final DrawableTextView tvMoneyTag;

    /**
     * This is the only plain TextView among the tv fields, while the other tv fields are
     * DrawableTextView.
     */
    @NonNull public final TextView tvNumber;

    @NonNull public final DrawableTextView tvOMoney;

    /**
     * The constructor is private and is called only from bind after all twenty lookups succeed,
     * which keeps every field non-null.
     */
    private ActivityReleaseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etContent, @NonNull RoundedImageView imageVideoCover,
            @NonNull ImageView ivGoodsClear, @NonNull ImageView ivVideoClear,
            @NonNull FrameLayout mFyVideo, @NonNull XMGridView mGridview,
            @NonNull SimpleDraweeView mIvGoods, @NonNull BaseTitleBarNormalLayout mTitlebar,
            @NonNull RelativeLayout main, @NonNull RelativeLayout relyGoods,
            @NonNull RelativeLayout relyGoodsInfo, @NonNull RelativeLayout relyPv,
            @NonNull RelativeLayout relyVideoAdd, @NonNull DrawableTextView tvGoodsTitle,
            @NonNull DrawableTextView tvHint, @NonNull DrawableTextView tvHintGoods,
            @NonNull DrawableTextView tvMoney, @NonNull DrawableTextView tvMoneyTag,
            @NonNull TextView tvNumber, @NonNull DrawableTextView tvOMoney) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.imageVideoCover = imageVideoCover;
        this.ivGoodsClear = ivGoodsClear;
        this.ivVideoClear = ivVideoClear;
        this.mFyVideo = mFyVideo;
        this.mGridview = mGridview;
        this.mIvGoods = mIvGoods;
        this.mTitlebar = mTitlebar;
        this.main = main;
        this.relyGoods = relyGoods;
        this.relyGoodsInfo = relyGoodsInfo;
        this.relyPv = relyPv;
        this.relyVideoAdd = relyVideoAdd;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvHint = tvHint;
        this.tvHintGoods = tvHintGoods;
        this.tvMoney = tvMoney;
        this.tvMoneyTag = tvMoneyTag;
        this.tvNumber = tvNumber;
        this.tvOMoney = tvOMoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no generated layout parameters. Use the three-argument form
     * when the container is known.
     */
    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. Here parent only shapes the layout parameters,
        // and the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_release, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing, the exception is thrown with the
        // view already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityReleaseBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.imageVideoCover;
            // RoundedImageView, like every typed lookup here, is cast at the assignment. A view of
            // another class under this id throws ClassCastException rather than going to the error
            // path.
            RoundedImageView imageVideoCover = ViewBindings.findChildViewById(rootView, id);
            if (imageVideoCover == null) {
                break missingId;
            }

            id = R.id.ivGoodsClear;
            ImageView ivGoodsClear = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsClear == null) {
                break missingId;
            }

            id = R.id.ivVideoClear;
            ImageView ivVideoClear = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoClear == null) {
                break missingId;
            }

            id = R.id.mFyVideo;
            FrameLayout mFyVideo = ViewBindings.findChildViewById(rootView, id);
            if (mFyVideo == null) {
                break missingId;
            }

            id = R.id.mGridview;
            XMGridView mGridview = ViewBindings.findChildViewById(rootView, id);
            if (mGridview == null) {
                break missingId;
            }

            id = R.id.mIvGoods;
            SimpleDraweeView mIvGoods = ViewBindings.findChildViewById(rootView, id);
            if (mIvGoods == null) {
                break missingId;
            }

            id = R.id.mTitlebar;
            BaseTitleBarNormalLayout mTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (mTitlebar == null) {
                break missingId;
            }

            // This is a cast, not a lookup, and id is left unchanged. A root that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.relyGoods;
            RelativeLayout relyGoods = ViewBindings.findChildViewById(rootView, id);
            if (relyGoods == null) {
                break missingId;
            }

            id = R.id.relyGoodsInfo;
            RelativeLayout relyGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (relyGoodsInfo == null) {
                break missingId;
            }

            id = R.id.relyPv;
            RelativeLayout relyPv = ViewBindings.findChildViewById(rootView, id);
            if (relyPv == null) {
                break missingId;
            }

            id = R.id.relyVideoAdd;
            RelativeLayout relyVideoAdd = ViewBindings.findChildViewById(rootView, id);
            if (relyVideoAdd == null) {
                break missingId;
            }

            id = R.id.tvGoodsTitle;
            DrawableTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tvHint;
            DrawableTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvHintGoods;
            DrawableTextView tvHintGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvHintGoods == null) {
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

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvOMoney;
            DrawableTextView tvOMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOMoney == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Many neighbouring
            // parameters share a type, such as the two ImageViews, the RelativeLayouts from main
            // to relyVideoAdd, and the DrawableTextViews from tvGoodsTitle to tvMoneyTag, so a
            // swap would still compile but bind the wrong view.
            return new ActivityReleaseBinding((RelativeLayout) rootView, btnSubmit, etContent,
                    imageVideoCover, ivGoodsClear, ivVideoClear, mFyVideo, mGridview, mIvGoods,
                    mTitlebar, main, relyGoods, relyGoodsInfo, relyPv, relyVideoAdd, tvGoodsTitle,
                    tvHint, tvHintGoods, tvMoney, tvMoneyTag, tvNumber, tvOMoney);
        }
        // This is reached only through a break. For example, if every view is present except
        // tvHint, the fourteen earlier lookups pass, id equals R.id.tvHint, and tvHintGoods
        // through tvOMoney are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
