/*
 * A MagicIndicator tab title that scales itself between mMinScale and full size as its tab is
 * entered or left, on top of the color blending done by the parent class. The scale grows linearly
 * with enterPercent on enter and shrinks with leavePercent on leave. The typeface is set on every
 * call from isBold alone: bold when it is 1 and normal otherwise. Selected and unselected tabs
 * therefore share one weight.
 */
package com.brinovex.youxuan.weight;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale;
    private int isBold;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        // isBold stays 0 with this constructor, so titles are drawn in normal weight.
        mMinScale = 0.78F;
    }

    public ScaleTransitionPagerTitleView(Context context, float minScale,int isBold) {
        super(context);
        mMinScale = minScale;
        this.isBold = isBold;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // E.g. mMinScale 0.78 and enterPercent 0.5 give 0.78 + 0.22 × 0.5 = 0.89.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);

            try {
                if (isBold == 1) {
                    setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            } catch (Exception e) {
            }


    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter: with 0.78, leavePercent 0.5 gives 1 − 0.22 × 0.5 = 0.89, and
        // leavePercent 1 gives 0.78.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);

            try {
                if (isBold == 1) {
                    setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            } catch (Exception e) {
            }

    }
    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
