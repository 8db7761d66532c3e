/*
 * Shows, hides or toggles the on-screen keyboard for a given view. Each helper looks up the input
 * method service through the view's context and does nothing if that lookup returns null.
 */
package com.brinovex.youxuan.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardktUtils {

    public static void showKeyboard(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The view is focused first because the input method shows the keyboard for the
            // focused view.
            v.requestFocus();
            inputMethodManager.showSoftInput(v, 0);
        }

    }

    public static void hideKeyboard(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The keyboard is hidden through the view's window token, so any view in the same
            // window works.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The view only supplies a context here, and both flags are 0.
            inputMethodManager.toggleSoftInput(0, 0);
        }
    }
}
