/*
 * Holds the views of R.layout.fragment_tabbar_find: two ImageViews (ivBg and mBtnRelease), a
 * BaseRecycleviewLayout list, the relyActionBar layout, a DrawableTextView and a plain View under
 * viewAppbarStatus. Both inflate overloads produce the tree and pass it to bind. bind does six
 * lookups in the order the fields are declared, then either returns a binding holding all of them
 * or throws, naming the first absent id. Callers use the final fields; nothing here changes them
 * after construction.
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
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class FragmentTabbarFindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView mBtnRelease;

    @NonNull
    public final BaseRecycleviewLayout mRvFindlist;

    @NonNull
    public final RelativeLayout relyActionBar;

    @NonNull
    public final DrawableTextView tvContact;

    /**
     * Typed only as View, so bind accepts a view of any class under this id; only a missing id
     * makes this lookup fail.
     */
    @NonNull
    public final View viewAppbarStatus;

    /**
     * Private, so instances exist only after bind has found all six children. ivBg and mBtnRelease
     * are both ImageView, so their argument order in bind is what keeps them apart.
     */
    private FragmentTabbarFindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView mBtnRelease, @NonNull BaseRecycleviewLayout mRvFindlist,
            @NonNull RelativeLayout relyActionBar, @NonNull DrawableTextView tvContact,
            @NonNull View viewAppbarStatus) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.mBtnRelease = mBtnRelease;
        this.mRvFindlist = mRvFindlist;
        this.relyActionBar = relyActionBar;
        this.tvContact = tvContact;
        this.viewAppbarStatus = viewAppbarStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabbarFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabbarFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is built against parent but not attached; the addView below attaches it only on
        // request, and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_tabbar_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabbarFindBinding bind(@NonNull View rootView) {
        int id;
        // Every break jumps past the return to the throw. id still holds the failing lookup's id:
        // if relyActionBar is missing, for example, tvContact and viewAppbarStatus are never
        // looked up.
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.mBtnRelease;
            ImageView mBtnRelease = ViewBindings.findChildViewById(rootView, id);
            if (mBtnRelease == null) {
                break missingId;
            }

            id = R.id.mRvFindlist;
            // The class is inferred from the assignment target, so a view of another class under
            // this id fails with ClassCastException rather than the missing-view message.
            BaseRecycleviewLayout mRvFindlist = ViewBindings.findChildViewById(rootView, id);
            if (mRvFindlist == null) {
                break missingId;
            }

            id = R.id.relyActionBar;
            RelativeLayout relyActionBar = ViewBindings.findChildViewById(rootView, id);
            if (relyActionBar == null) {
                break missingId;
            }

            id = R.id.tvContact;
            DrawableTextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.viewAppbarStatus;
            View viewAppbarStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewAppbarStatus == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentTabbarFindBinding((RelativeLayout) rootView, ivBg, mBtnRelease,
                    mRvFindlist, relyActionBar, tvContact, viewAppbarStatus);
        }
        // Turns the failing numeric id into its resource name, so the message ends in the entry
        // name, such as id/tvContact.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
