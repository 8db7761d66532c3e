/*
 * Binds the activity_payment_setting layout to typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up five children by id in a fixed order and passes them, with the
 * root, to the private constructor. A binding exists only after every lookup succeeds, so its
 * fields are never null. The first id that is not found stops the lookups and is reported in a
 * NullPointerException that carries its resource name.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivityPaymentSettingBinding implements ViewBinding {

    @NonNull private final RelativeLayout rootView;

    @NonNull public final Button btnSubmit;

    @NonNull public final SimpleDraweeView mIvUpload;

    @NonNull public final BaseTitleBarNormalLayout mTitleBar;

    /**
     * This is the same object as rootView, because bind casts the root instead of looking up a
     * child for it.
     */
    @NonNull public final RelativeLayout main;

    @NonNull public final RelativeLayout relyHint;

    @NonNull public final DrawableTextView tvHint;

    /**
     * The constructor is private, so instances come only from bind after all lookups have passed.
     */
    private ActivityPaymentSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
            @NonNull SimpleDraweeView mIvUpload, @NonNull BaseTitleBarNormalLayout mTitleBar,
            @NonNull RelativeLayout main, @NonNull RelativeLayout relyHint,
            @NonNull DrawableTextView tvHint) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.mIvUpload = mIvUpload;
        this.mTitleBar = mTitleBar;
        this.main = main;
        this.relyHint = relyHint;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so parent only supplies layout parameters and addView
     * does the attaching. When attachToParent is true, parent must not be null, because addView is
     * called on it.
     */
    @NonNull
    public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentSettingBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            // findChildViewById is generic, so the cast to Button happens at this assignment. A
            // view with this id but of another class throws ClassCastException instead of breaking
            // out.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.mIvUpload;
            SimpleDraweeView mIvUpload = ViewBindings.findChildViewById(rootView, id);
            if (mIvUpload == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            // This is not a lookup and id is not changed. A root that is not a RelativeLayout
            // throws ClassCastException here.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.relyHint;
            RelativeLayout relyHint = ViewBindings.findChildViewById(rootView, id);
            if (relyHint == null) {
                break missingId;
            }

            id = R.id.tvHint;
            DrawableTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            return new ActivityPaymentSettingBinding((RelativeLayout) rootView, btnSubmit,
                    mIvUpload, mTitleBar, main, relyHint, tvHint);
        }
        // This is reached only through a break, with id holding the first lookup that failed. For
        // example, if btnSubmit is found but mIvUpload is not, the message names mIvUpload and the
        // later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
