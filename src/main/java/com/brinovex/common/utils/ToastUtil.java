/*
 * Shows short text messages through the Toaster library, centered with a 50 dp vertical offset and
 * a custom layout. Null text is ignored. If setting the custom view or showing throws, the text is
 * shown again without the custom view setup. The two-argument version shows a short toast only
 * when duration equals Toast.LENGTH_SHORT, and a long toast otherwise.
 */
package com.brinovex.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.Toaster;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.R;

public class ToastUtil {

    private static Toast mToast;
    private static TextView textView;
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    private static Runnable cancelRunnable = new Runnable() {
        @Override
        public void run() {
            mToast.cancel();
        }
    };

    public static void showToast(String text) {

        if (text == null) {
            return;
        }

        // Gravity is set again on every call and applies to Toaster as a whole, not just to this
        // one message.
        Toaster.setGravity(Gravity.CENTER, 0, Utils.dip2px(CommonApplication.application, 50));

        try {
            Toaster.setView(R.layout.layout_custom_default_toast);
            Toaster.show(text);
        } catch (Exception e) {
            // Runs when setView or show throws, so the text is still shown once, without the
            // custom view being set.
            Toaster.show(text);
        }

    }

    public static void showToast(String text, int duration) {

        if (text == null) {
            return;
        }

        Toaster.setGravity(Gravity.CENTER, 0, Utils.dip2px(CommonApplication.application, 50));

        try {
            Toaster.setView(R.layout.layout_custom_default_toast);
            // Any value other than LENGTH_SHORT shows a long toast, whether it is LENGTH_LONG or a
            // millisecond count such as 3000.
            if (duration == Toast.LENGTH_SHORT) {
                Toaster.showShort(text);
            } else {
                Toaster.showLong(text);
            }
        } catch (Exception e) {
            if (duration == Toast.LENGTH_SHORT) {
                Toaster.showShort(text);
            } else {
                Toaster.showLong(text);
            }
        }

    }
}
