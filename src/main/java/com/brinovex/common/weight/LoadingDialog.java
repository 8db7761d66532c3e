package com.brinovex.common.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brinovex.common.R;
import com.brinovex.common.utils.ActivityManager;

/**
 * One loading dialog at a time; a new show replaces the one up. Back closes it, a touch outside
 * does not.
 */
public class LoadingDialog {

    private static Dialog dialog;

    /**
     * Shows "加载中..." over the screen in front (see ActivityManager); nothing when none is open.
     */
    public static void show() {
        show(ActivityManager.currentActivity(), "加载中...");
    }

    public static void show(Context context, String message) {
        dismiss();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog_view, null);
        ((TextView) view.findViewById(R.id.loading_tv)).setText(message);
        dialog = new Dialog(context, R.style.LoadingDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Safe to call when nothing is showing.
     */
    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
                // its screen is already gone
            }
            dialog = null;
        }
    }
}
