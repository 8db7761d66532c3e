/*
 * Holds one tips item view that spans the container's width, and moves it vertically by its top
 * margin to follow a y value given by the caller.
 */
package com.brinovex.youxuan.weight.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brinovex.youxuan.weight.sidebar.tipsview.QuickSideBarTipsItemView;

public class QuickSideBarTipsView extends RelativeLayout {

    private QuickSideBarTipsItemView mTipsView;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mTipsView = new QuickSideBarTipsItemView(context, attrs);
        LayoutParams tipsParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(mTipsView, tipsParams);

    }

    /**
     * choose is not used. The margin puts the item above y by the container width divided by 2.8,
     * e.g. width 140 and y 300 give a margin of 250.
     */
    public void setText(String text, int choose, float y) {
        mTipsView.setText(text);
        LayoutParams layoutParams = (LayoutParams) mTipsView.getLayoutParams();
        //设置Y轴偏移量
        layoutParams.topMargin = (int) (y - (getWidth()/2.8));
        mTipsView.setLayoutParams(layoutParams);
    }

    @Override
    public void setBackgroundColor(int color) {
        mTipsView.setBackgroundColor(color);
    }
}
