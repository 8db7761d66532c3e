/*
 * A GridView that measures to its full content height and can report touches that land outside any
 * item. onMeasure gives the parent class an AT_MOST height so large that the grid lays out every
 * row. onTouchEvent works only while a listener is set. It checks whether the touch hits an item
 * and forwards blank down, up and far-enough move events before the normal handling runs.
 */
package com.brinovex.youxuan.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * 原因：解决GridView与ScrollView嵌套冲突的问题
 */
public class XMGridView extends GridView {

    private OnTouchBlankPositionListener mTouchBlankPosListener;
    private float mTouchX, mTouchY;

    public XMGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XMGridView(Context context) {
        super(context);
    }

    public XMGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two because a measure spec keeps its mode in the top two
        // bits, and a larger size would overwrite the mode.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchBlankPosListener != null) {
            if (!isEnabled()) {
                // A disabled view that is clickable still consumes the touch
                // events, it just doesn't respond to them.
                return isClickable() || isLongClickable();
            }

            final int action = event.getActionMasked();
            final float x = event.getX();
            final float y = event.getY();
            // pointToPosition gives INVALID_POSITION when the point hits no child item.
            final int motionPosition = pointToPosition((int) x, (int) y);
            if (motionPosition == INVALID_POSITION) {
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // The down point is kept so that later moves can be measured from it.
                        mTouchX = x;
                        mTouchY = y;
                        mTouchBlankPosListener.onTouchBlank(event);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Zeroed on up, so a later move without a blank down is measured from the
                        // view's origin.
                        mTouchX = 0;
                        mTouchY = 0;
                        mTouchBlankPosListener.onTouchBlank(event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Only moves of more than 10 px from the down point on either axis are
                        // reported; smaller jitter is dropped.
                        if (Math.abs(mTouchX - x) > 10 || Math.abs(mTouchY - y) > 10)
                            mTouchBlankPosListener.onTouchBlank(event);
                        break;
                    default:
                        break;
                }
            }

        }
        // Normal GridView handling runs after any callback, whether or not a listener is set.
        return super.onTouchEvent(event);
    }

    public void setOnTouchBlankPositionListener(OnTouchBlankPositionListener listener) {
        mTouchBlankPosListener = listener;
    }

    /**
     * 触摸到没有条目的空白位置时回调<br>
     */
    public interface OnTouchBlankPositionListener {
        /**
         *
         * @param event
         *  MotionEvent.ACTION_DOWN<br>
         *  MotionEvent.ACTION_MOVE<br>
         *  MotionEvent.ACTION_UP<br>
         */
        void onTouchBlank(MotionEvent event);
    }
}
