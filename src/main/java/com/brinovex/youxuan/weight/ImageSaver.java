/*
 * Saves a bitmap as a full-quality JPEG in a DCIM album and shows a toast saying whether it
 * worked. saveImageToGallery picks the storage route by Android version, and both routes write
 * through write. Each route removes its half-made media entry or file when writing fails.
 */
package com.brinovex.youxuan.weight;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.brinovex.common.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片到相册(DCIM/YouXuan，与保存的视频同一相册)：Android 10及以上写入MediaStore，以下写文件后通知扫描
 */
public class ImageSaver {
    private static final String TAG = "ImageSaver";
    private static final String ALBUM = "YouXuan";

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // One timestamp names the file and fills the media dates: 5000123 ms gives IMG_5000123.jpg
        // and a date_added of 5000.
        long currentTimeMs = System.currentTimeMillis();
        String fileName = "IMG_" + currentTimeMs + ".jpg";
        boolean saved;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The relative path makes MediaStore create DCIM/YouXuan itself, so this route needs
            // no directory work.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + ALBUM);
            // date_added/date_modified取秒，date_taken取毫秒
            values.put(MediaStore.Images.Media.DATE_ADDED, currentTimeMs / 1000);
            values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTimeMs / 1000);
            values.put(MediaStore.Images.Media.DATE_TAKEN, currentTimeMs);
            // insert can return null; then nothing is written and the save reports failure.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            saved = uri != null && write(context, bitmap, uri, null);
            if (uri != null && !saved) {
                // 写入失败，删除已插入的媒体库记录
                context.getContentResolver().delete(uri, null, null);
            }
        } else {
            File albumDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ALBUM);
            File file = new File(albumDir, fileName);
            // The album directory is made on first use. If that fails, the && skips write.
            saved = (albumDir.exists() || albumDir.mkdirs()) && write(context, bitmap, null, file);
            if (saved) {
                // 通知系统扫描刷新相册
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            } else if (file.exists()) {
                // Removes a partly written file so that no broken image is left behind.
                file.delete();
            }
        }
        ToastUtil.showToast(saved ? "图片已保存到相册" : "图片保存失败");
    }

    /**
     * Writes the bitmap as JPEG to the MediaStore uri, or to the file when uri is null.
     */
    private static boolean write(Context context, Bitmap bitmap, Uri uri, File file) {
        // One stream serves both routes, and try-with-resources closes it. A null stream from the
        // resolver is skipped on close and counts as a failure.
        try (OutputStream out = uri != null ? context.getContentResolver().openOutputStream(uri) : new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; compress returns false when encoding fails.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "图片保存失败", e);
            return false;
        }
    }
}
