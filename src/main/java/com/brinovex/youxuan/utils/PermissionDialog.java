/*
 * Shows a permission notice dialog with the given text and returns it. It uses the
 * dialog_permission layout and the TipDialog style.
 */
package com.brinovex.youxuan.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brinovex.youxuan.R;

public class PermissionDialog {
    /**
     * The dialog shown last; each dialog's click listeners dismiss that dialog itself.
     */
    private static AlertDialog dialog;
    public static AlertDialog show(Activity activity, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.TipDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission, null);
        TextView tvContent = view.findViewById(R.id.privacy_dialog_content);
        tvContent.setText(content);
        TextView know = view.findViewById(R.id.privacy_dialog_know);
        TextView cancel = view.findViewById(R.id.privacy_dialog_cancel);

        // The listeners capture this local rather than the static field, which a later call may
        // overwrite.
        final AlertDialog shown = builder.create();
        dialog = shown;
        dialog.setView(view);
        // Back and outside taps don't close it, so only the two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.show();

        // Both buttons only dismiss. Neither tells the caller which one was tapped.
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.dismiss();
            }
        });

        // This is the same dialog as shown, since it was assigned just above.
        return dialog;
    }
}
