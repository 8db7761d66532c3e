/*
 * Converts dp values to pixels using the screen density read once when the class loads. It also
 * caches the screen width and height in public static fields, and offers per-context methods that
 * read the size again on each call. Loading the class requires CommonApplication.application to be
 * set.
 */
package com.brinovex.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.brinovex.common.CommonApplication;

public class DpUtil {

    /**
     * Read once when the class loads; later calls reuse this value.
     */
    private static float scale = CommonApplication.application.getResources().getDisplayMetrics().density;

    /**
     * 手机屏幕宽分辨率
     */
    public static int widthPixels = 0;

    /**
     * 手机屏幕长分辨率
     */
    public static int heightPixels = 0;

    static {
        // If no window manager is returned, both sizes stay 0.
        WindowManager wm = (WindowManager) CommonApplication.application.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            widthPixels = dm.widthPixels;
            heightPixels = dm.heightPixels;
        }
    }

    public static int dp2px(int dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values. For example,
        // density 2.75 and 10 dp give 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (scale * dpValue + 0.5F);
    }

    public static int getPhoneWidthPixels(Context ctx) {
        // Unlike the cached fields, this reads the display at call time, and returns 0 if the
        // context has no window manager.
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        int widthPixels = 0;
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
            widthPixels = dm.widthPixels;
        }
        return widthPixels;
    }

    public static int getPhoneHeightPixels(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        int heightPixels = 0;
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
            heightPixels = dm.heightPixels;
        }
        return heightPixels;
    }
}
