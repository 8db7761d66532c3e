/*
 * A link-handling movement method that can block touch scrolling: a move event is consumed while
 * canScroll is false, and every other event goes to LinkMovementMethod.
 */
package com.brinovex.youxuan.weight;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/*
 *  链接可点击的 MovementMethod，canScroll 为 false 时消费 ACTION_MOVE 事件，不进行滚动
 */
public class OverLinkMovementMethod extends LinkMovementMethod {
    /**
     * Static, so one flag governs every TextView that uses this class.
     */
    public static boolean canScroll;
    private static OverLinkMovementMethod sInstance;
    private static Object FROM_BELOW = new NoCopySpan.Concrete();


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && !canScroll) {
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * Creates the shared instance on the first call and returns the same one afterwards.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new OverLinkMovementMethod();
        }

        return sInstance;
    }

}
