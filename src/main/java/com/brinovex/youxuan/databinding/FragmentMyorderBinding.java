/*
 * Wraps the view tree inflated from R.layout.fragment_myorder. Its root is itself a
 * BaseRecycleviewLayout, so the binding holds that one view twice, as the root and as mRvOrder.
 * Both inflate overloads end in bind, and bind can also be called on a view that is already
 * inflated.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.youxuan.R;

public final class FragmentMyorderBinding implements ViewBinding {
    @NonNull
    private final BaseRecycleviewLayout rootView;

    @NonNull
    public final BaseRecycleviewLayout mRvOrder;

    private FragmentMyorderBinding(@NonNull BaseRecycleviewLayout rootView,
            @NonNull BaseRecycleviewLayout mRvOrder) {
        this.rootView = rootView;
        this.mRvOrder = mRvOrder;
    }

    @Override
    @NonNull
    public BaseRecycleviewLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The view is added below only when
        // attachToParent is true, so a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_myorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyorderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here: the root is cast directly, so a root of any other type
        // throws ClassCastException. mRvOrder and rootView end up referring to the same object.
        BaseRecycleviewLayout mRvOrder = (BaseRecycleviewLayout) rootView;

        return new FragmentMyorderBinding((BaseRecycleviewLayout) rootView, mRvOrder);
    }
}
