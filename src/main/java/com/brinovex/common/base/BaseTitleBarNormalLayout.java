/*
 * Builds a title bar from an inflated app-bar layout, filling the title and the right-hand text
 * from XML attributes and finishing the hosting Activity when back is tapped. The two-argument
 * constructor reads the attributes into fields and then inflates; the other constructors either
 * delegate to it or do neither.
 */
package com.brinovex.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinovex.common.R;
import com.brinovex.common.weight.DrawableTextView;

public class BaseTitleBarNormalLayout extends LinearLayout {

    ImageView ivAppbarBack;
    RelativeLayout relyAppbar;
    DrawableTextView tvTitle;
    public TextView tvAppbarToolsRight;
    /**
     * Can only make the right-hand text visible; false leaves the layout's own visibility.
     */
    boolean openRight;

    String title;

    public BaseTitleBarNormalLayout(Context context) {
        this(context, null);
    }

    /**
     * This constructor, which the one-argument one calls, inflates the views. The attributes must be
     * read before initView, which uses them.
     */
    public BaseTitleBarNormalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseCenterTitleBarLayout);
        title = a.getString(R.styleable.BaseCenterTitleBarLayout_title);
        openRight = a.getBoolean(R.styleable.BaseCenterTitleBarLayout_openRightText, false);
        rightTitle = a.getString(R.styleable.BaseCenterTitleBarLayout_rightText);
        a.recycle();
        initView();
    }

    /**
     * Declared after the constructor but with no initializer, so the value read there is kept.
     */
    String rightTitle;

    public BaseTitleBarNormalLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.include_base_layout_appbar, this);
        ivAppbarBack = (ImageView) findViewById(R.id.ivAppbarBack);
        relyAppbar = (RelativeLayout) findViewById(R.id.relyAppbar);
        tvTitle = (DrawableTextView) findViewById(R.id.tvAppbarTitle);
        tvAppbarToolsRight = findViewById(R.id.tvAppbarToolsRight);
        // A missing or empty title keeps the text from the inflated layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (openRight) {
            tvAppbarToolsRight.setVisibility(View.VISIBLE);
        }

        // Only null is skipped; an empty string still replaces the layout's text.
        if (null != rightTitle) {
            tvAppbarToolsRight.setText(rightTitle);
        }

        ivAppbarBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen only when the view's context is itself an Activity that is not
                // already finishing. With a wrapped context, the tap does nothing.
                if (BaseTitleBarNormalLayout.this.getContext() instanceof Activity && !((Activity) BaseTitleBarNormalLayout.this.getContext()).isFinishing()) {
                    ((Activity) BaseTitleBarNormalLayout.this.getContext()).finish();
                }
            }
        });
    }

    /**
     * Unlike the attribute path, this sets null or empty text too.
     */
    public void setTitle(String controlName) {
        tvTitle.setText(controlName);
    }
}
