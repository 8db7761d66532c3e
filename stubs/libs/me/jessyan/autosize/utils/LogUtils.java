package me.jessyan.autosize.utils;

// Stand-in for AndroidAutoSize's me.jessyan.autosize.utils.LogUtils, which is not served: error log lines.

import android.util.Log;

public class LogUtils {

    private static final String TAG = "AndroidAutoSize";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
