/*
 * Moves the view with the finger once it has travelled past the touch slop, and keeps it inside
 * its parent. On a down event it records the finger's raw point and the view's position. Each move
 * event places the view at that start position plus the raw finger delta. On release, a touch that
 * never passed the slop becomes a performClick.
 */
package com.brinovex.common.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button that can be dragged inside its parent; a touch that does not move is a click.
 */
public class DragFloatActionButton extends AppCompatImageView {

    /**
     * Distance in px that a finger may drift before the touch counts as a drag.
     */
    private final int touchSlop;
    private float downX, downY, startX, startY;
    private boolean dragging;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the event's own x and y are relative to
                // this view, and the view moves during the drag.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once dragging is set, it stays set until the next down event, so small later
                // moves still follow the finger. Example: with a slop of 8, dx 5 leaves the view
                // still and dx 12 moves it.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    View parent = (View) getParent();
                    // Clamped to the parent. Example: with a parent 1080 wide and a view 120 wide,
                    // x stays within 0 to 960.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
