/*
 * Publishes a post from a foreground Android service so the work can continue after the screen
 * that started it is gone. For a video, the cover and then the video file are uploaded to cloud
 * storage through UploadFile2Tencent, and the two returned URLs are then sent to the publish API.
 * Progress (code 21) and the final result (code 22) go out as EventBus events and also appear in
 * one shared notification. All upload work runs on a single worker thread, while toasts,
 * notifications and stop calls are posted to the main-looper handler. A cancel event (code 20)
 * sets the shared isCanceled flag, which every step checks and which is also passed into the
 * storage uploads.
 */
package com.brinovex.youxuan;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.utils.UploadFile2Tencent;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadService extends Service {
    // 常量定义
    public static final String UPLOAD_TYPE = "upload_type"; // 0-图片、1-视频
    /**
     * These extras are read by onStartCommand. An UPLOAD_TYPE of 1, or no value, selects the video
     * path; any other value selects the image path.
     */
    public static final String UPLOAD_CONTENT = "content";
    public static final String UPLOAD_GOODS_ID = "goods_id";
    public static final String UPLOAD_VIDEO_FILE_PATH = "video_file_path";
    public static final String UPLOAD_VIDEO_COVER_PATH = "video_cover_path";
    public static final String UPLOAD_PIC_LIST = "pic_list";

    /**
     * Both the progress and result notifications use this low-importance channel.
     */
    private static final String CHANNEL_ID = "upload_foreground";
    /**
     * Progress and result notifications share this id, so the result replaces the progress bar in
     * the same slot. It is also the request code of the progress PendingIntent.
     */
    private static final int NOTIFY_ID = 1001;
    /**
     * The duration is in milliseconds and is used both for the one-shot vibration and for the
     * channel's vibration pattern.
     */
    private static final long VIBRATE_DURATION = 100;

    // 核心变量
    private AtomicBoolean isCanceled = new AtomicBoolean(false);
    private NotificationManager notificationManager;
    private Vibrator vibrator;
    private Handler mainHandler;
    /**
     * Because the executor has one thread, several start commands run their uploads one after
     * another, never at the same time.
     */
    private ExecutorService uploadExecutor;

    // 取消发布
    public static void cancelUpload() {
        // Any running instance receives this in onCancelEvent on a background thread. Nothing
        // reacts if no instance is registered on the bus.
        EventBus.getDefault().post(new Event(20, null));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The main-looper handler lets the worker and EventBus threads run toasts, notification
        // updates and stop calls on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        uploadExecutor = Executors.newSingleThreadExecutor();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A device without a vibrator gets a null field, so doVibrate returns at once.
        if (vibrator != null && !vibrator.hasVibrator()) {
            vibrator = null;
        }

        // Registration is needed before cancel events can reach onCancelEvent. It is undone in
        // onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // When the system restarts a sticky service it passes a null intent, and the service then
        // stops instead of restarting a lost upload.
        if (intent == null) {
            stopSelf();
            return START_STICKY;
        }

        // 立即启动前台服务
        try {
            // The channel must exist before the notification is posted, and startForeground has to
            // run promptly after a foreground start.
            createForegroundChannel();
            Notification foreNotify = buildForegroundNotification("正在发布...", 0);
            startForeground(NOTIFY_ID, foreNotify);
            notificationManager.notify(NOTIFY_ID, foreNotify);
            mainHandler.post(this::doVibrate);
        } catch (Exception e) {
            Log.e("UploadService", "前台服务启动异常：" + e.getMessage());
            stopSelf();
            return START_STICKY;
        }

        // Most extras are read here on the main thread; picList is read later inside the task from
        // the captured intent.
        final int uploadType = intent.getIntExtra(UPLOAD_TYPE, 1); // 默认视频
        final String content = intent.getStringExtra(UPLOAD_CONTENT);
        final String goodsId = intent.getStringExtra(UPLOAD_GOODS_ID);
        final String videoFilePath = intent.getStringExtra(UPLOAD_VIDEO_FILE_PATH);
        final String videoCoverPath = intent.getStringExtra(UPLOAD_VIDEO_COVER_PATH);

        uploadExecutor.submit(() -> {
            try {
                if (uploadType == 1) {
                    uploadVideo(content, goodsId, videoFilePath, videoCoverPath);
                } else {
                    String picList = intent.getStringExtra(UPLOAD_PIC_LIST);
                    uploadImage(content, goodsId, picList);
                }
            } catch (Exception e) {
                Log.e("UploadService", "上传异常：" + e.getMessage());
                notifyResult(false, "发布失败：" + e.getMessage());
            } finally {
                // Example: the upload finishes at time t and the service stops at t+5s. Until then
                // the result notification stays visible; it is then cancelled. stopSelf(startId)
                // does nothing if a newer start command has arrived since.
                mainHandler.postDelayed(() -> {
                    try {
                        stopForeground(false);
                        notificationManager.cancel(NOTIFY_ID);
                    } catch (Exception e) {
                        Log.e("UploadService", "停止前台服务异常：" + e.getMessage());
                    }
                    stopSelf(startId);
                }, 5000);
            }
        });

        return START_STICKY;
    }

    // ========== 核心上传逻辑 ==========
    private void uploadVideo(String content, String goodsId, String videoPath, String coverPath) {
        if (isCanceled.get()) {
            notifyResult(false, "已取消发布");
            return;
        }

        // A null path makes new File throw NullPointerException, which the task's catch in
        // onStartCommand reports as a failure.
        File videoFile = new File(videoPath);
        File coverFile = new File(coverPath);
        if (!videoFile.exists() || !coverFile.exists()) {
            notifyResult(false, "文件不存在，请重新选择");
            return;
        }

        try {
            // 1. 上传封面
            updateProgress(10);
            // The cover maps to 10–50. The video maps to 50–90, e.g. 50% → 50 + 50*40/100 =
            // 70.
            String coverUrl = !isCanceled.get() ? UploadFile2Tencent.uploadFileSync(coverFile, getCosPath("videoCover", coverFile), percent -> updateProgress(10 + percent * 40 / 100), isCanceled) : "";
            updateProgress(50);

            // 2. 上传视频
            String videoUrl = "";
            // An empty coverUrl, whether from a failed or a skipped upload, means the video is not
            // uploaded.
            if (!isCanceled.get() && !coverUrl.isEmpty()) {
                videoUrl = UploadFile2Tencent.uploadFileSync(videoFile, getCosPath("video", videoFile),percent -> updateProgress(50 + percent * 40 / 100), isCanceled);
                updateProgress(90);
            }

            // 3. 提交接口
            if (!isCanceled.get() && !videoUrl.isEmpty()) {
                boolean success = publishContent(content, goodsId, coverUrl, videoUrl, 1);
                updateProgress(100);
                notifyResult(success, success ? "发布成功" : "发布失败，请重试");
            } else {
                // The uploaded cover is deleted from storage only when the run was cancelled.
                if (!coverUrl.isEmpty() && isCanceled.get()) {
                    UploadFile2Tencent.deleteFile(coverUrl);
                }
                notifyResult(false, isCanceled.get() ? "已取消发布" : "视频上传失败");
            }
        } catch (Exception e) {
            // Exceptions from getCosPath or the storage uploads end up here as a failure result.
            notifyResult(false, "上传异常：" + e.getMessage());
        }
    }

    // 图片上传
    private void uploadImage(String content, String goodsId, String picList) {
        // This path calls neither storage nor the publish API. It only reports 100% and a success
        // result.
        updateProgress(100);
        notifyResult(true, "图片发布成功");
    }

    private String getCosPath(String dirName, File file) {
        // The extension keeps its dot, for example "clip.mp4" gives ".mp4". A name with no dot
        // gives an index of -1, and substring then throws inside uploadVideo's try.
        String fileExt = file.getName().substring(file.getName().lastIndexOf("."));
        // An example result is "cxmall-app/pro/news/video/android/<userId>_<millis>.mp4". The
        // timestamp keeps repeated uploads by the same user apart.
        return "cxmall-app/pro/news/" + dirName + "/android/" + SPUtils.getUserId() + "_" + System.currentTimeMillis() + fileExt;
    }

    private boolean publishContent(String content, String goodsId, String videoCover, String videoUrl, int type) {
        if (isCanceled.get()) return false;

        String apiUrl = Constant.SEND_PHOTO_VIDEO;
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("userId", SPUtils.getUserId());
            jsonParams.put("productId", goodsId == null ? "" : goodsId);
            jsonParams.put("contentText", content);
            // A type of 1 (video) is sent as contentType "2", and any other type as "1".
            jsonParams.put("contentType", type == 1 ? "2" : "1");
            jsonParams.put("videoCover", videoCover);
            jsonParams.put("videoUrl", videoUrl);
            if(type==0)  jsonParams.put("imageUrls", new JSONArray()); //图片
        } catch (JSONException e) {
            Log.e("UploadService", "参数构建失败：" + e.getMessage());
            return false;
        }

        // The HTTP callback is asynchronous, so the latch blocks the worker thread until either
        // callback fires or 30 seconds pass.
        CountDownLatch latch = new CountDownLatch(1);
        AtomicBoolean isSuccess = new AtomicBoolean(false);
        AtomicBoolean isTimeout = new AtomicBoolean(false);

        XMHTTP.jsonPost(apiUrl, jsonParams.toString(),false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                isSuccess.set(true);
                latch.countDown();
            }

            @Override
            public void netFailure(int code, String msg) {
                isSuccess.set(false);
                Log.e("UploadService", "发布请求失败：" + msg);
                latch.countDown();
            }
        });

        try {
            if (!latch.await(30 * 1000, TimeUnit.MILLISECONDS)) {
                isTimeout.set(true);
                Log.e("UploadService", "发布请求超时（30秒）");
                return false;
            }
        } catch (InterruptedException e) {
            Log.e("UploadService", "发布请求被中断：" + e.getMessage());
            return false;
        }

        // Even after a successful response, this returns false if a cancel arrived during the
        // wait.
        return !isTimeout.get() && !isCanceled.get() && isSuccess.get();
    }


    // ========== 通知/震动/EventBus ==========
    private void updateProgress(int percent) {
        // Once cancelled, no more progress events or notification updates are sent.
        if (isCanceled.get()) return;
        // Code 21 carries the percent as an Integer payload.
        EventBus.getDefault().post(new Event(21, percent));
        mainHandler.post(() -> {
            try {
                Notification notification = buildForegroundNotification("正在发布...", percent);
                notificationManager.notify(NOTIFY_ID, notification);
            } catch (Exception e) {
                Log.e("UploadService", "更新进度通知异常：" + e.getMessage());
            }
        });
    }

    private void notifyResult(boolean success, String msg) {
        // 1. EventBus通知页面
        EventBus.getDefault().post(new Event(22, new UploadResult(success, msg)));

        // 2. 通知UI：Toast + 状态通知 + 震动
        mainHandler.post(() -> {
            ToastUtil.showToast(msg);
            doVibrate(); // 结果提示震动
            String title = success ? "发布成功" : "发布提示";
            try {
                Notification resultNotification = buildResultNotification(title, msg);
                notificationManager.notify(NOTIFY_ID, resultNotification);
            } catch (Exception e) {
                Log.e("UploadService", "更新结果通知异常：" + e.getMessage());
            }
        });

    }

    /**
     * The notification is ongoing, has low priority and shows a determinate bar out of 100.
     * Tapping it opens MainActivity, reusing an existing instance because of CLEAR_TOP.
     */
    private Notification buildForegroundNotification(String title, int progress) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, NOTIFY_ID, intent, flags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_upload)
                .setContentTitle(title)
                .setContentText("进度：" + progress + "%")
                .setContentIntent(pendingIntent)
                .setProgress(100, progress, false)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);

        // If setting the colour fails, the notification is still built without it.
        try {
            builder.setColor(ContextCompat.getColor(this, android.R.color.white));
        } catch (Exception ignored) {
        }
        return builder.build();
    }

    private Notification buildResultNotification(String title, String msg) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        // The request code NOTIFY_ID + 1 keeps this PendingIntent separate from the progress one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, NOTIFY_ID + 1, intent, flags);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_upload)
                .setContentTitle(title)
                .setContentText(msg)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(false)
                .setAutoCancel(true)
                .setTimeoutAfter(5000) // 5秒后自动消失
                .build();
    }

    /**
     * This runs on every start. Re-creating a channel with an existing id updates that channel
     * rather than adding another.
     */
    private void createForegroundChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "前台发布服务", NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("内容发布前台服务通知");
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{0, VIBRATE_DURATION});
        notificationManager.createNotificationChannel(channel);
    }

    private void doVibrate() {
        if (vibrator == null) return;
        try {
            // On S and above a one-shot VibrationEffect is used; older versions fall back to the
            // long-duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(VIBRATE_DURATION);
            }
        } catch (Exception e) {
            Log.e("UploadService", "震动异常：" + e.getMessage());
        }
    }

    // ========== EventBus回调 ==========
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCancelEvent(Event event) {
        // The Event type also carries codes 21 and 22, but only 20 is acted on here.
        if (event.getCode() == 20) { // 匹配取消事件
            isCanceled.set(true);
            if (uploadExecutor != null) {
                // shutdownNow interrupts the worker, so a publishContent waiting on its latch
                // returns false through the InterruptedException branch.
                uploadExecutor.shutdownNow(); // 立即终止线程池中的所有任务
            }
            // This result is posted even if no upload is running.
            notifyResult(false, "已取消发布");
            mainHandler.post(() -> {
                try {
                    // Unlike the delayed stop in onStartCommand, stopForeground(true) removes the
                    // notification immediately.
                    stopForeground(true);
                    notificationManager.cancel(NOTIFY_ID);
                } catch (Exception e) {
                    Log.e("UploadService", "取消前台服务异常：" + e.getMessage());
                }
                stopSelf();
            });
        }
    }

    // ========== 生命周期 ==========
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the flag makes any step still running on the worker treat the upload as
        // cancelled.
        isCanceled.set(true);

        try {
            if (uploadExecutor != null) {
                uploadExecutor.shutdownNow(); // 强制终止所有线程
            }
            if (mainHandler != null) {
                // Pending toasts, notification updates and the delayed 5-second stop are all
                // dropped here.
                mainHandler.removeCallbacksAndMessages(null); // 清空所有Handler回调
            }
            if (vibrator != null) {
                vibrator.cancel(); // 取消震动
            }

            EventBusUtil.unregister(this);
            notificationManager.cancel(NOTIFY_ID); //确保发布中的通知取消
        } catch (Exception e) {
            Log.e("UploadService", "销毁服务异常：" + e.getMessage());
        }

        // 置空引用
        notificationManager = null;
        vibrator = null;
        mainHandler = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // ========== 内部类 ==========
    public static class UploadResult implements Serializable {
        public boolean success;
        public String msg;

        public UploadResult(boolean success, String msg) {
            this.success = success;
            this.msg = msg;
        }
    }
}
