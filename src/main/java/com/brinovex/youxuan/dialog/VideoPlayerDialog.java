/*
 * Bottom sheet that downloads a video from a URL into the app cache and copies it into the device
 * gallery. The save button calls startDownloadVideo, which creates a timestamped temp File and
 * starts an OkGo download tagged with a per-instance tag; progress updates a bar and a percent
 * label. On success saveVideoToAlbum copies the file into DCIM/YouXuan, either by a direct file
 * copy below Android 10 or through a MediaStore insert from Android 10 on, then dismisses after a
 * short delay. Every dismissal runs a listener that cancels the tagged request, deletes the temp
 * file and nulls the views and context, so an instance must not be shown again once dismissed.
 */
package com.brinovex.youxuan.dialog;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 视频底部弹窗：下载视频并保存到相册
 */
public class VideoPlayerDialog extends BottomSheetDialog {
    private static final String TAG = "VideoPlayerDialog";

    // 核心变量
    private Context mContext;
    private View rootView;
    // 进度条控件
    private ProgressBar mProgressbar;
    private TextView tvProgressText;

    private String videoUrl; // 视频URL
    /**
     * Built from hashCode so that cancelTag stops only this dialog's request and not downloads
     * started elsewhere with OkGo.
     */
    private String okGoRequestTag; // OkGo任务标记
    /**
     * Also acts as the busy flag: it is set before the request starts and cleared on error, on an
     * unusable result, or in clearAllMemory, so after a successful save further taps are refused
     * until dismissal.
     */
    private File tempVideoFile; // 临时下载文件
    /**
     * Set at the start of onSuccess; cancelDownloadTask and the dismiss listener read it to tell a
     * finished file from a partial one.
     */
    private boolean isDownloadCompleted = false; // 下载完成标记

    public VideoPlayerDialog(Context context, int themeResId, String url) {
        super(context, themeResId);
        this.mContext = context;
        this.videoUrl = url; // 视频URL赋值
        this.okGoRequestTag = "VideoPlayerDialog_" + hashCode(); // 唯一任务标记
        getWindow().setDimAmount(0.5f); // 半透明遮罩
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_layout, null);
        setContentView(rootView);

        // 初始化控件
        mProgressbar = rootView.findViewById(R.id.mProgressbar);
        tvProgressText = rootView.findViewById(R.id.tvProgressText);
        TextView tvCancel = rootView.findViewById(R.id.tvCancel);
        TextView tvSaveVideo = rootView.findViewById(R.id.tvSaveVideo);

        // 背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 核心：BottomSheetBehavior初始化
        try {
            // The parent is the sheet container supplied by BottomSheetDialog; if the cast or
            // lookup fails, the exception is only logged and the sheet keeps its default
            // behaviour.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior<ViewGroup> behavior = BottomSheetBehavior.from(parent);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED); // 展开状态
            // With collapsing skipped, a downward drag hides the sheet instead of stopping at the
            // peek height.
            behavior.setSkipCollapsed(true);
        } catch (Exception e) {
            Log.e(TAG, "初始化BottomSheetBehavior异常", e);
        }

        // 保存按钮：开始下载
        tvSaveVideo.setOnClickListener(v -> startDownloadVideo());

        // 取消按钮：取消下载+销毁
        tvCancel.setOnClickListener(v -> {
            cancelDownloadTask();
            dismissAndClearMemory();
        });

        // 弹窗消失：取消下载+清理资源
        setOnDismissListener(dialog -> {
            cancelDownloadTask();
            if (isDownloadCompleted && tempVideoFile != null) {
                // 延迟2秒清理临时文件
                rootView.postDelayed(() -> deleteTempFile(tempVideoFile), 2000);
            }
            clearAllMemory();
        });
    }

    /**
     * 下载视频到缓存目录，完成后保存到相册
     */
    private void startDownloadVideo() {
        // Repeat taps are refused while a temporary file reference is held.
        if (tempVideoFile != null) {
            ToastUtil.showToast("正在下载中，请勿重复点击");
            return;
        }

        // 生成临时文件路径
        String fileName = "video_" + System.currentTimeMillis() + ".mp4";
        File cacheDir = mContext.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not available, so the internal
        // cache is used instead.
        if (cacheDir == null) {
            cacheDir = mContext.getCacheDir(); // 降级到内部缓存
            Log.w(TAG, "外部缓存目录不可用，使用内部缓存目录");
        }
        // 初始化临时文件对象
        tempVideoFile = new File(cacheDir, fileName);

        // 下载到缓存目录
        OkGo.<File>get(videoUrl)
                .tag(okGoRequestTag)
                .retryCount(1) // 下载失败重试1次
                .execute(new FileCallback(cacheDir.getAbsolutePath(), fileName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        mProgressbar.setProgress(0);
                        tvProgressText.setText("0%");
                        ToastUtil.showToast("开始下载视频...");
                        // 显示进度条
                        mProgressbar.setVisibility(View.VISIBLE);
                        tvProgressText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    // 进度更新
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // 进度条
                        int percent = (int) (progress.fraction * 100);
                        mProgressbar.setProgress(percent);
                        tvProgressText.setText(percent + "%");
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        isDownloadCompleted = true;
                        // Replaces the planned File with the one OkGo reports as written.
                        tempVideoFile = response.body(); // 赋值下载后的文件

                        // 二次校验：避免文件无效导致复制失败
                        if (tempVideoFile == null || !tempVideoFile.exists() || !tempVideoFile.canRead()) {
                            ToastUtil.showToast("视频下载失败：文件不存在或不可读取");
                            deleteTempFile(tempVideoFile);
                            tempVideoFile = null;
                            mProgressbar.setVisibility(View.GONE);
                            tvProgressText.setVisibility(View.GONE);
                            return;
                        }

                        // 保存到系统相册
                        ToastUtil.showToast(saveVideoToAlbum(tempVideoFile) ? "视频下载完成，已保存到相册" : "视频保存到相册失败");

                        // 延迟1.5秒销毁弹窗
                        rootView.postDelayed(() -> {
                            dismissAndClearMemory();
                        }, 1500);

                        mProgressbar.setVisibility(View.GONE);
                        tvProgressText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        isDownloadCompleted = false;
                        // OkGo wraps the failure cause in the response; when there is none, a
                        // fixed text is logged instead.
                        String errMsg = response.getException() != null ? response.getException().getMessage() : "未知错误";
                        Log.e(TAG, "视频下载失败：" + errMsg);
                        ToastUtil.showToast("视频下载失败");
                        // Removes the partly written file and clears the reference so the next
                        // tap is not blocked by the repeat-tap guard.
                        deleteTempFile(tempVideoFile); // 错误时清理临时文件
                        tempVideoFile = null;

                        // The views are nulled by clearAllMemory once the dialog has been
                        // dismissed, and this guard covers a callback that arrives after that.
                        if (mProgressbar != null) {
                            mProgressbar.setVisibility(View.GONE);
                            tvProgressText.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 取消下载任务
     */
    private void cancelDownloadTask() {
        if (okGoRequestTag != null) {
            OkGo.getInstance().cancelTag(okGoRequestTag);
            Log.d(TAG, "OkGo下载任务已取消，标签：" + okGoRequestTag);
        }
        // Only the file of an unfinished download is deleted here; a completed file is left for
        // the dismiss listener's delayed delete.
        if (!isDownloadCompleted && tempVideoFile != null) {
            deleteTempFile(tempVideoFile);
            ToastUtil.showToast("下载任务已终止");
        }
    }

    /**
     * 安全销毁弹窗
     */
    private void dismissAndClearMemory() {
        // The check lets both the cancel button and the success timer call this without dismissing
        // a dialog that has already closed.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 清理所有内存资源（防止泄漏）
     */
    private void clearAllMemory() {
        Log.d(TAG, "开始清理弹窗内存资源");
        // 1. 取消OkGo任务
        if (okGoRequestTag != null) {
            OkGo.getInstance().cancelTag(okGoRequestTag);
            okGoRequestTag = null;
        }
        // 2. 移除控件引用
        if (rootView != null) {
            ((ViewGroup) rootView).removeAllViews();
            rootView = null;
        }
        // 3. 清空进度控件引用并清理临时文件
        mProgressbar = null;
        tvProgressText = null;
        if (tempVideoFile != null) {
            if (tempVideoFile.exists()) {
                deleteTempFile(tempVideoFile);
            }
            tempVideoFile = null;
        }
        // 4. 清空核心变量
        videoUrl = null;
        mContext = null;
        // Reset together with tempVideoFile, so the later cancelDownloadTask and delayed delete
        // find nothing left to do.
        isDownloadCompleted = false;
        // 5. 手动触发GC
        System.gc();
        System.runFinalization();
        Log.d(TAG, "弹窗内存资源清理完成");
    }

    /**
     * 保存视频到系统相册
     * @param videoFile 下载完成的临时视频文件
     * @return 是否已保存到相册
     */
    private boolean saveVideoToAlbum(File videoFile) {
        // 空值校验：避免传入null或不可读文件
        if (videoFile == null || !videoFile.exists() || !videoFile.canRead()) {
            Log.e(TAG, "视频文件不存在或无法读取");
            return false;
        }

        long currentTimeMs = System.currentTimeMillis(); // 当前时间戳（毫秒）
        // Integer division truncates, so 12345 ms becomes 12 s; MediaStore's added and modified
        // columns take seconds, while the file time and DATE_TAKEN take milliseconds.
        long timeInSeconds = currentTimeMs / 1000;      // 核心：转换为秒级（适配date_added等字段）

        // Android 10以下保存逻辑
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File albumDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "YouXuan");
            if (!albumDir.exists()) {
                boolean isMkdirSuccess = albumDir.mkdirs();
                if (!isMkdirSuccess) {
                    Log.e(TAG, "Android Q以下 相册文件夹创建失败");
                    return false;
                }
            }

            // FileOutputStream replaces any existing file with the same name.
            File saveFile = new File(albumDir, videoFile.getName());
            // 显式声明流为局部变量，手动关闭
            InputStream fis = null;
            OutputStream fos = null;
            try {
                fis = new FileInputStream(videoFile);
                fos = new FileOutputStream(saveFile);

                byte[] buffer = new byte[8192];
                int len;
                while ((len = fis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                // 刷新缓冲区
                fos.flush();

                // 更新文件修改时间
                boolean timeUpdateSuccess = saveFile.setLastModified(currentTimeMs); // 文件修改时间用毫秒
                Log.d(TAG, "Android Q以下 文件修改时间更新：" + timeUpdateSuccess);

                // 通知系统扫描刷新相册
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(saveFile));
                mContext.sendBroadcast(mediaScanIntent);

                Log.d(TAG, "Android Q以下 视频保存到相册成功，时间：" + currentTimeMs);
                return true;
            } catch (IOException e) {
                Log.e(TAG, "Android Q以下 视频复制失败", e);
                // 复制失败时删除不完整的文件
                if (saveFile.exists()){
                    //删除文件
                    saveFile.delete();
                }
            } finally {
                // 安全关闭流
                closeStreamSafely(fis);
                closeStreamSafely(fos);
            }
        } else {
            // Android 10+保存逻辑
            ContentValues videoData = new ContentValues();
            videoData.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName()); // 文件名
            videoData.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");            // 文件类型
            videoData.put(MediaStore.Video.Media.RELATIVE_PATH,                      // 保存路径
                    Environment.DIRECTORY_DCIM + "/YouXuan");
            // 1. 添加时间位（秒级）：适配date_added字段
            videoData.put(MediaStore.Video.Media.DATE_ADDED, timeInSeconds);
            // 2. 修改时间位（秒级）：适配date_modified字段
            videoData.put(MediaStore.Video.Media.DATE_MODIFIED, timeInSeconds);
            // 3. 拍摄时间位（毫秒）：需传毫秒级时间戳（currentTimeMs），而非秒级
            videoData.put(MediaStore.Video.Media.DATE_TAKEN, currentTimeMs);

            // 时长（毫秒）：通过getVideoDuration获取（返回毫秒级），直接赋值
            long videoDuration = getVideoDuration(videoFile);
            videoData.put(MediaStore.Video.Media.DURATION, videoDuration);

            // 文件大小（字节）：MediaStore要求传Long类型
            videoData.put(MediaStore.Video.Media.SIZE, videoFile.length());

            // 插入MediaStore记录
            Uri videoUri = mContext.getContentResolver().insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoData);

            // 处理videoUri为null的情况
            if (videoUri == null) {
                Log.e(TAG, "Android Q+ 媒体库插入记录失败");
                return false;
            }

            // 显式声明流为局部变量，手动关闭
            OutputStream outputStream = null;
            InputStream inputStream = null;
            try {
                // 获取输出流
                outputStream = mContext.getContentResolver().openOutputStream(videoUri);
                inputStream = new FileInputStream(videoFile);

                // 确保outputStream非null才执行写入
                if (outputStream != null) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    // 刷新缓冲区
                    outputStream.flush();

                    // 刷新媒体库（确保系统识别）
                    refreshMediaStore(videoUri);
                    Log.d(TAG, "Android Q+ 视频保存到相册成功，时间：" + currentTimeMs);
                    return true;
                } else {
                    Log.e(TAG, "文件流打开失败");
                    // 流打开失败，删除MediaStore已插入的记录
                    mContext.getContentResolver().delete(videoUri, null, null);
                }
            } catch (IOException e) {
                Log.e(TAG, "Android Q+ 视频写入失败", e);
                // 流程异常：删除已插入的媒体库记录
                mContext.getContentResolver().delete(videoUri, null, null);
            } finally {
                // 安全关闭流
                closeStreamSafely(inputStream);
                closeStreamSafely(outputStream);
            }
        }
        // Reached after any copy failure on either branch.
        return false;
    }

    /**
     * 辅助方法：安全关闭输入流（避免空指针+IO异常）
     */
    private void closeStreamSafely(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Log.e(TAG, "关闭输入流异常", e);
            }
        }
    }

    /**
     * 辅助方法：安全关闭输出流（避免空指针+IO异常）
     */
    private void closeStreamSafely(OutputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Log.e(TAG, "关闭输出流异常", e);
            }
        }
    }

    /**
     * 删除临时文件
     */
    private void deleteTempFile(File tempFile) {
        // A null or already deleted file is ignored, so callers may pass tempVideoFile whatever
        // its state.
        if (tempFile != null && tempFile.exists()) {
            boolean isDelete = tempFile.delete();
            Log.d(TAG, "临时文件删除：" + (isDelete ? "成功" : "失败"));
        }
    }

    /**
     * 刷新媒体库
     */
    private void refreshMediaStore(Uri uri) {
        // Here the scan is asked for a content Uri rather than a file path.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(uri);
        // 避免mContext为空导致的空指针
        if (mContext != null) {
            mContext.sendBroadcast(scanIntent);
        }
    }

    /**
     * 获取视频时长（毫秒）
     * @param videoFile 视频文件
     * @return 视频时长（毫秒），异常返回0
     */
    private long getVideoDuration(File videoFile) {
        MediaMetadataRetriever retriever = null; // 先声明为null，便于finally判空
        // Stays 0 when the source cannot be set, the key is missing, or the text does not parse as
        // a long.
        long durationMs = 0;

        try {
            retriever = new MediaMetadataRetriever();
            // 1. 设置数据源：捕获文件不存在/格式错误
            retriever.setDataSource(videoFile.getAbsolutePath());

            // 2. 提取时长数据（key=MediaMetadataRetriever.METADATA_KEY_DURATION）
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr != null) {
                // 3. 解析时长（可能抛出NumberFormatException）
                durationMs = Long.parseLong(durationStr);
            }

        } catch (Exception e) {
            // 兜底捕获：覆盖数据源设置、元数据提取、时长解析的异常
            Log.e(TAG, "获取视频时长失败", e);
        } finally {
            // 4. 必须释放资源：即使发生异常也要关闭，避免内存泄漏
            if (retriever != null) {
                try {
                    // Release is needed even after a failure, and its own exception is only logged
                    // so that the duration found is still returned.
                    retriever.release();
                } catch (Exception e) {
                    Log.e(TAG, "释放MediaMetadataRetriever异常", e);
                }
            }
        }

        return durationMs;
    }


    /**
     * Callback type that a caller may register through setOnSaveVideoInterface.
     */
    public interface OnSaveVideoInterface{
        void onSaveVideoRes();
    }
    private OnSaveVideoInterface mOnSaveVideoInterface;

    public void setOnSaveVideoInterface(OnSaveVideoInterface onSaveVideoInterface) {
        mOnSaveVideoInterface = onSaveVideoInterface;
    }
}
