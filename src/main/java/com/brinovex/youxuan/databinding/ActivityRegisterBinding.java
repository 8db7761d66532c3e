/*
 * Binds the activity_register layout, which holds four EditText inputs, a button, a title bar and
 * several DrawableTextView labels, to typed fields. inflate produces the view tree and delegates
 * to bind. bind resolves twelve children by id in a fixed order, reuses the root itself as main,
 * and only then calls the private constructor. Because the binding is built only after every
 * lookup succeeds, all public fields are non-null for its whole life. The first absent id aborts
 * binding with a NullPointerException that names that resource.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

public final class ActivityRegisterBinding implements ViewBinding {

    /**
     * getRoot returns this field, and it is the same instance as main.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final Button btnSubmit;

    @NonNull public final EditText etCode;

    @NonNull public final EditText etPhone;

    @NonNull public final EditText etPssd;

    @NonNull public final EditText etYqm;

    @NonNull public final LinearLayout llayBack;

    @NonNull public final BaseTitleBarNormalLayout mTitleBar;

    @NonNull public final RelativeLayout main;

    @NonNull public final RelativeLayout relyCode;

    @NonNull public final DrawableTextView tvArgument;

    @NonNull public final DrawableTextView tvGetCode;

    @NonNull public final DrawableTextView tvSubTitle;

    @NonNull public final DrawableTextView tvTitle;

    /**
     * The constructor is private, so a binding can only be obtained through bind or through the
     * inflate methods that call it.
     */
    private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPssd,
            @NonNull EditText etYqm, @NonNull LinearLayout llayBack,
            @NonNull BaseTitleBarNormalLayout mTitleBar, @NonNull RelativeLayout main,
            @NonNull RelativeLayout relyCode, @NonNull DrawableTextView tvArgument,
            @NonNull DrawableTextView tvGetCode, @NonNull DrawableTextView tvSubTitle,
            @NonNull DrawableTextView tvTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPssd = etPssd;
        this.etYqm = etYqm;
        this.llayBack = llayBack;
        this.mTitleBar = mTitleBar;
        this.main = main;
        this.relyCode = relyCode;
        this.tvArgument = tvArgument;
        this.tvGetCode = tvGetCode;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot generate layout parameters for the root. The root's
     * layout_ attributes from XML therefore take effect only once a parent sets them.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view. Passing parent still lets it
        // build matching layout parameters.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etCode;
            // The cast to EditText happens at this assignment. A view with this id but of another
            // class throws ClassCastException instead of taking the break.
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etPssd;
            EditText etPssd = ViewBindings.findChildViewById(rootView, id);
            if (etPssd == null) {
                break missingId;
            }

            id = R.id.etYqm;
            EditText etYqm = ViewBindings.findChildViewById(rootView, id);
            if (etYqm == null) {
                break missingId;
            }

            id = R.id.llayBack;
            LinearLayout llayBack = ViewBindings.findChildViewById(rootView, id);
            if (llayBack == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            BaseTitleBarNormalLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            // This is not a lookup. id still holds R.id.mTitleBar at this point, which does no
            // harm because it is reassigned before the next break can happen.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.relyCode;
            RelativeLayout relyCode = ViewBindings.findChildViewById(rootView, id);
            if (relyCode == null) {
                break missingId;
            }

            id = R.id.tvArgument;
            DrawableTextView tvArgument = ViewBindings.findChildViewById(rootView, id);
            if (tvArgument == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            DrawableTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            DrawableTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            DrawableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityRegisterBinding((RelativeLayout) rootView, btnSubmit, etCode,
                    etPhone, etPssd, etYqm, llayBack, mTitleBar, main, relyCode, tvArgument,
                    tvGetCode, tvSubTitle, tvTitle);
        }
        // This is reached only through a break. For example, if etPhone is absent, btnSubmit and
        // etCode were found, id equals R.id.etPhone, and the remaining nine lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // id without ambiguity.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
