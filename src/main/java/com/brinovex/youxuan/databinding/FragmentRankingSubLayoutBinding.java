/*
 * Binds R.layout.fragment_ranking_sub_layout, a LinearLayout holding a MagicIndicator and a
 * NoScrollViewPager, to typed fields. inflate creates the tree, attaches it only when asked, then
 * calls bind. bind checks mIndicatorSub before viewPagerSub and throws on the first one missing.
 * The binding does not connect the indicator to the pager; callers do that through the two fields.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;
import com.brinovex.youxuan.weight.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRankingSubLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator mIndicatorSub;

    @NonNull
    public final NoScrollViewPager viewPagerSub;

    private FragmentRankingSubLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator mIndicatorSub, @NonNull NoScrollViewPager viewPagerSub) {
        this.rootView = rootView;
        this.mIndicatorSub = mIndicatorSub;
        this.viewPagerSub = viewPagerSub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRankingSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and its own layout_ attributes
        // get no parent to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankingSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attachment happens through addView only
        // when attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ranking_sub_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankingSubLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the lookup that failed. So a missing viewPagerSub is reported
        // under its own name, even though mIndicatorSub was found.
        missingId: {
            id = R.id.mIndicatorSub;
            MagicIndicator mIndicatorSub = ViewBindings.findChildViewById(rootView, id);
            if (mIndicatorSub == null) {
                break missingId;
            }

            id = R.id.viewPagerSub;
            NoScrollViewPager viewPagerSub = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerSub == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // another type.
            return new FragmentRankingSubLayoutBinding((LinearLayout) rootView, mIndicatorSub,
                    viewPagerSub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
