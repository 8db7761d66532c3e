/*
 * Binds the activity_ranking_list layout to typed fields. inflate builds the view tree and passes
 * it to bind, which resolves the children by id in a fixed order and hands them, with the root, to
 * the private constructor. One child is an included layout, so its view is wrapped by
 * IncludeGoodsDetailsShimmerBinding.bind instead of being stored directly. The first missing id
 * halts the lookups and is reported as a NullPointerException that names that resource.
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
import com.brinovex.youxuan.weight.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRankingListBinding implements ViewBinding {

    @NonNull private final RelativeLayout rootView;

    @NonNull public final ImageView ivAppbarBack;

    /**
     * This holds the binding object for the included layout, not its root view, so callers reach
     * the included views through it.
     */
    @NonNull public final IncludeGoodsDetailsShimmerBinding mGSkeletonRoot;

    @NonNull public final MagicIndicator mIndicatorGroup;

    @NonNull public final RelativeLayout main;

    @NonNull public final RelativeLayout relyTitleBar;

    /**
     * Declared as a plain View, so a view of any class with this id is accepted.
     */
    @NonNull public final View viewAppbarStatus;

    @NonNull public final NoScrollViewPager viewPagerGroup;

    private ActivityRankingListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAppbarBack,
            @NonNull IncludeGoodsDetailsShimmerBinding mGSkeletonRoot,
            @NonNull MagicIndicator mIndicatorGroup, @NonNull RelativeLayout main,
            @NonNull RelativeLayout relyTitleBar, @NonNull View viewAppbarStatus,
            @NonNull NoScrollViewPager viewPagerGroup) {
        this.rootView = rootView;
        this.ivAppbarBack = ivAppbarBack;
        this.mGSkeletonRoot = mGSkeletonRoot;
        this.mIndicatorGroup = mIndicatorGroup;
        this.main = main;
        this.relyTitleBar = relyTitleBar;
        this.viewAppbarStatus = viewAppbarStatus;
        this.viewPagerGroup = viewPagerGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so parent only provides layout parameters, and the
     * view is added by hand when asked. parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankingListBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.ivAppbarBack;
            ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivAppbarBack == null) {
                break missingId;
            }

            id = R.id.mGSkeletonRoot;
            // Looked up as a plain View because it is only handed on to the included layout's own
            // bind below.
            View mGSkeletonRoot = ViewBindings.findChildViewById(rootView, id);
            if (mGSkeletonRoot == null) {
                break missingId;
            }
            // This call comes before the remaining lookups. Anything it throws surfaces before
            // mIndicatorGroup, relyTitleBar, viewAppbarStatus and viewPagerGroup are checked.
            IncludeGoodsDetailsShimmerBinding binding_mGSkeletonRoot = IncludeGoodsDetailsShimmerBinding.bind(mGSkeletonRoot);

            id = R.id.mIndicatorGroup;
            MagicIndicator mIndicatorGroup = ViewBindings.findChildViewById(rootView, id);
            if (mIndicatorGroup == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, and a root that is not a RelativeLayout
            // throws ClassCastException at this line.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.relyTitleBar;
            RelativeLayout relyTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (relyTitleBar == null) {
                break missingId;
            }

            id = R.id.viewAppbarStatus;
            View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewAppbarStatus == null) {
                break missingId;
            }

            id = R.id.viewPagerGroup;
            NoScrollViewPager viewPagerGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerGroup == null) {
                break missingId;
            }

            return new ActivityRankingListBinding((RelativeLayout) rootView, ivAppbarBack,
                    binding_mGSkeletonRoot, mIndicatorGroup, main, relyTitleBar, viewAppbarStatus,
                    viewPagerGroup);
        }
        // id holds the lookup that failed. For example, if relyTitleBar is absent, the earlier
        // views were all found, the message names relyTitleBar, and viewAppbarStatus and
        // viewPagerGroup are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
