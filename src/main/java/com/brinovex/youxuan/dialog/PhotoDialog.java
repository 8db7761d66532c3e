/*
 * Bottom sheet offering to save an image to the gallery or cancel. A caller passes the image URL
 * to show(String), which stores it before opening the sheet. The save button then has Glide fetch
 * that URL as a Bitmap and hands it to ImageSaver, closing the sheet only once the bitmap has
 * arrived.
 */
package com.brinovex.youxuan.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.weight.ImageSaver;

public class PhotoDialog extends BottomSheetDialog {
    private static final String TAG = "VideoPlayerDialog";
    private Context mContext;
    private View rootView;
    private String imageUrl;
    public PhotoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        getWindow().setDimAmount(0.5f);
        initView();
    }

    /**
     * Stores the URL first so saveImage reads the value for this showing; calling the inherited
     * show() directly keeps whatever URL was stored last, or null.
     */
    public void show(String imageUrl){
        this.imageUrl = imageUrl;
        show();
    }

    private void initView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_layout, null);
        setContentView(rootView);
        TextView tvCancel = rootView.findViewById(R.id.tvCancel);
        TextView tvSaveVideo = rootView.findViewById(R.id.tvSaveVideo);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Same container setup as the other sheets: transparent, fully expanded, collapse skipped,
        // with failures ignored.
        try {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior<ViewGroup> instance = BottomSheetBehavior.from(parent);
            instance.setState(BottomSheetBehavior.STATE_EXPANDED);
            instance.setSkipCollapsed(true);
        } catch (Exception  e) {
        }
        tvSaveVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });
        tvCancel.setOnClickListener(view -> dismiss());
    }
    private void saveImage() {
        // The load is asynchronous and only onResourceReady is handled, so if the image fails to
        // load the sheet stays open and nothing is saved.
        Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ImageSaver.saveImageToGallery(mContext, resource);
                        dismiss();
                    }
                });
    }
}
