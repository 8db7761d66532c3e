/*
 * Shows a picked image in a crop view, and on confirm writes the cropped bitmap to a new file and
 * returns its path to the caller. The image path arrives in the "cropImagePath" extra. The result
 * goes back under "cropImagePathResult".
 */
package com.brinovex.youxuan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.databinding.ActivityCropImageBinding;
import com.brinovex.youxuan.utils.CompressImageUtils;
import com.brinovex.youxuan.utils.FileUtils;

import java.io.File;

public class CropImageActivity extends BaseBindingActivity<ActivityCropImageBinding> {

    private String imagePath;

    @Override
    protected void initViews() {
        imagePath = getIntent().getStringExtra("cropImagePath");
        File file = FileUtils.getFileFromPath(imagePath);

        // The image is decoded with the options from CompressImageUtils.getBitmapOption(2), and
        // the crop view works on that bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), CompressImageUtils.getBitmapOption(2));
        binding.cropatyCropview.setImageBitmap(bitmap);

        binding.cropatyOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = binding.cropatyCropview.crop();
                File file = CompressImageUtils.saveBitmapFile(bitmap);
                // A failed write gives null; the crop stays open so it can be tried again.
                if (file == null) {
                    ToastUtil.showToast("保存失败，请稍后重试~");
                    return;
                }
                String path = file.getAbsolutePath();
                Intent intent = new Intent();
                intent.putExtra("cropImagePathResult", path);
                // The caller checks the request code and non-null data rather than this result
                // code, so the path extra is what matters.
                CropImageActivity.this.setResult(6543, intent);
                finish();
            }
        });

        binding.cropatyCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult returns no data Intent, so the caller uploads
                // nothing.
                finish();
            }
        });
    }
}
