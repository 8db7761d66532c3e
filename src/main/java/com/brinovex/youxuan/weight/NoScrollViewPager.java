/*
 * A ViewPager whose swipe paging stays off until setScrollEnabled(true). While it is disabled,
 * both touch interception and touch handling return false, so the pager neither takes touches from
 * its children nor reacts to drags.
 */
package com.brinovex.youxuan.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * Starts false, so a newly created pager cannot be swiped.
     */
    private boolean isScrollEnabled = false;
    private int touchSlop;

    public NoScrollViewPager(Context context) {
        super(context);
        init();
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit keeps the superclass from seeing any event while disabled, so its drag
        // tracking is not fed.
        return isScrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
            return isScrollEnabled && super.onTouchEvent(ev);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        isScrollEnabled = scrollEnabled;
    }

    public boolean isScrollEnabled() {
        return isScrollEnabled;
    }
}
