/*
 * Watches a dialog's window and reports each time the soft keyboard goes from shown to hidden. The
 * constructor takes the dialog window's decor view; startListen attaches a global layout listener
 * that, on each layout pass, measures how much of the root view lies below the visible display
 * frame. stopListen detaches that listener, and the listener also detaches itself once the dialog
 * is gone or no longer showing. Without a window, startListen does nothing.
 */
package com.brinovex.youxuan.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardChangeListener {
    private KeyboardChangeListener mKeyBoardListener;
    private View mRootView;
    private boolean isKeyboardShow = false;
    private OnKeyboardCloseListener mListener;
    private Dialog mDialog;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    public KeyboardChangeListener(Dialog dialog, OnKeyboardCloseListener listener) {
        mDialog = dialog;
        mListener = listener;
        if (dialog != null && dialog.getWindow() != null) {
            mRootView = dialog.getWindow().getDecorView();
        }
    }

    public void startListen() {
        if (mRootView == null) return;
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A dismissed or null dialog ends the listening, so no callback fires after the
                // dialog is gone.
                if (mDialog == null || !mDialog.isShowing()) {
                    stopListen();
                    return;
                }
                Rect rect = new Rect();
                mRootView.getWindowVisibleDisplayFrame(rect);
                // For example, a 2000px root whose visible frame ends at 1200 gives 800px hidden.
                int heightDiff = mRootView.getRootView().getHeight() - rect.bottom;
                // A hidden area taller than 200dp is taken to be the soft keyboard.
                boolean isShow = heightDiff > dp2px(mRootView.getContext(), 200);
                // isKeyboardShow starts false, so the callback fires only on a shown-to-hidden
                // change, never on a first pass.
                if (isKeyboardShow && !isShow) {
                    if (mListener != null) {
                        mListener.onKeyboardClosed();
                    }
                }
                isKeyboardShow = isShow;
            }
        };
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public void stopListen() {
        if (mRootView != null && mLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
            mLayoutListener = null;
        }
    }

    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 200dp at density 2.75 is 550.5, cast to 550.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface OnKeyboardCloseListener {
        void onKeyboardClosed();
    }
}
