/*
 * Bottom sheet that lets the user pick what kind of post to create. Tapping the photo row starts
 * ReleaseActivity with 0 and the video row with 1, and each choice closes the sheet right after;
 * the close icon only dismisses. The view is built in the constructor, with the container made
 * transparent and forced fully expanded.
 */
package com.brinovex.youxuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.ReleaseActivity;

public class ReleaseDialog extends BottomSheetDialog {
    private Context mContext;
    private View rootView;
    public ReleaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        getWindow().setDimAmount(0.5f);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
        intiView();
    }

    private void intiView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_release_select, null);
        setContentView(rootView);
        ImageView ivClose = rootView.findViewById(R.id.ivClose);
        LinearLayout llayPhoto = rootView.findViewById(R.id.llayPhoto);
        LinearLayout llayVideo = rootView.findViewById(R.id.llayVideo);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior<ViewGroup> instance = BottomSheetBehavior.from(parent);
            instance.setState(BottomSheetBehavior.STATE_EXPANDED);
            instance.setSkipCollapsed(true);
        } catch (Exception  e) {
        }

        llayPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 and 1 tell ReleaseActivity which row was tapped. dismiss runs after the
                // forward so the sheet is not left open behind the new screen.
                ReleaseActivity.forward(mContext, 0);
                dismiss();
            }
        });
        llayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReleaseActivity.forward(mContext, 1);
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
