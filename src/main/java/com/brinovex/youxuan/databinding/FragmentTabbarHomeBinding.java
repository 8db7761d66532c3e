/*
 * Binds the four named children of R.layout.fragment_tabbar_home and its RelativeLayout root: a
 * background ImageView, the BaseRecycleviewLayout under mRvGoods, the relyActionBar layout and a
 * plain View under viewAppbarStatus. inflate creates the tree, optionally attaches it, then
 * delegates to bind. bind resolves each child by id in a fixed order and throws, naming the first
 * one that is absent.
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

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.youxuan.R;

public final class FragmentTabbarHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final BaseRecycleviewLayout mRvGoods;

    @NonNull
    public final RelativeLayout relyActionBar;

    /**
     * Declared as a plain View, so any view class under R.id.viewAppbarStatus satisfies bind.
     */
    @NonNull
    public final View viewAppbarStatus;

    private FragmentTabbarHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull BaseRecycleviewLayout mRvGoods, @NonNull RelativeLayout relyActionBar,
            @NonNull View viewAppbarStatus) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.mRvGoods = mRvGoods;
        this.relyActionBar = relyActionBar;
        this.viewAppbarStatus = viewAppbarStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabbarHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. addView below does it only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tabbar_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabbarHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out with id still holding the failing lookup. For example, a
        // missing mRvGoods stops bind before relyActionBar and viewAppbarStatus are looked up.
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.mRvGoods;
            BaseRecycleviewLayout mRvGoods = ViewBindings.findChildViewById(rootView, id);
            if (mRvGoods == null) {
                break missingId;
            }

            id = R.id.relyActionBar;
            RelativeLayout relyActionBar = ViewBindings.findChildViewById(rootView, id);
            if (relyActionBar == null) {
                break missingId;
            }

            id = R.id.viewAppbarStatus;
            View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewAppbarStatus == null) {
                break missingId;
            }

            // Only reached once all four lookups are non-null. The RelativeLayout cast throws
            // ClassCastException if the layout's root has another class.
            return new FragmentTabbarHomeBinding((RelativeLayout) rootView, ivBg, mRvGoods,
                    relyActionBar, viewAppbarStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the failing id, for example ending in
        // id/viewAppbarStatus, rather than its raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
