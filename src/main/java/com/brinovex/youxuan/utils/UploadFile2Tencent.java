/*
 * Uploads local files to the storage service with PUT and returns the public address the service
 * answers with; it also deletes uploaded files by that address. Both upload methods build the same
 * request through putRequest and read the answer through readUrl, which always closes the response
 * and turns any failure into an empty string. uploadFile and deleteFile queue on the client's
 * single dispatcher thread. uploadFileSync runs on the calling thread and can report progress and
 * stop when a shared flag is set.
 */
package com.brinovex.youxuan.utils;

import android.util.Log;

import com.brinovex.common.http.Constant;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 文件上传到对象存储：PUT Constant.FILE_STORAGE_URL/对象键，存储返回
 * {"code":200,"msg":..,"data":{"url":公开地址}}，之后用公开地址访问，DELETE公开地址删除
 */
public class UploadFile2Tencent {
    private static final String TAG = "UploadFile2Tencent";

    /**
     * 回调在上传线程，更新界面需切回主线程
     */
    public interface UploadFileCallback {
        void onSuccess(String url);

        void onFail();
    }

    public interface ProgressListener {
        void onProgress(int percent);
    }

    // One upload thread: uploads go out one at a time, in the order given, so callbacks that
    // collect the urls of several files never run at the same time. The thread ends when idle.
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .dispatcher(new Dispatcher(new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
                // A core size of 0 with an unbounded queue still starts one worker whenever none
                // is running. The worker is a daemon thread named by TAG.
                Thread thread = new Thread(runnable, TAG);
                thread.setDaemon(true);
                return thread;
            })))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * 异步上传
     */
    public static void uploadFile(File file, String objectKey, UploadFileCallback callback) {
        // No listener or cancel flag is passed here, so progress is not reported and the upload
        // cannot be stopped.
        client.newCall(putRequest(file, objectKey, null, null)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "上传失败 " + objectKey, e);
                callback.onFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // readUrl closes the response. An HTTP error, a non-200 body code or unparsable
                // JSON all come back as "" and lead to onFail.
                String url = readUrl(response);
                if (url.isEmpty()) {
                    callback.onFail();
                } else {
                    callback.onSuccess(url);
                }
            }
        });
    }

    /**
     * 同步上传，在调用线程上执行；返回公开地址，失败或取消返回""
     */
    public static String uploadFileSync(File file, String objectKey, ProgressListener listener, AtomicBoolean canceled) {
        try {
            // execute runs on this thread, not on the dispatcher's single worker, so sync uploads
            // are not lined up with queued ones. A cancel thrown from writeTo reaches the catch
            // below as an IOException.
            return readUrl(client.newCall(putRequest(file, objectKey, listener, canceled)).execute());
        } catch (IOException e) {
            Log.e(TAG, "上传失败 " + objectKey, e);
            return "";
        }
    }

    /**
     * 删除已上传的文件，结果不回调
     */
    public static void deleteFile(String url) {
        client.newCall(new Request.Builder().url(url).delete().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "删除失败 " + url, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases the connection; the outcome of the delete is
                // otherwise ignored.
                response.close();
            }
        });
    }

    private static Request putRequest(File file, String objectKey, ProgressListener listener, AtomicBoolean canceled) {
        // The content type comes from the key's extension, so a key ending in .png gives
        // image/png. Unknown extensions get null here and fall back to octet-stream.
        String type = URLConnection.guessContentTypeFromName(objectKey);
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                // The file's size is sent as the Content-Length, so the bytes written below must
                // match it.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // writeTo reopens the file on each call, so if the client writes the body again it
                // starts from byte 0 and progress starts over.
                long total = file.length();
                long written = 0;
                int lastPercent = -1;
                try (Source source = Okio.source(file)) {
                    long read;
                    // Each pass reads up to 8192 bytes straight into the sink's buffer, and emit
                    // then pushes them out. Progress therefore follows bytes handed to the
                    // network, not bytes read.
                    while ((read = source.read(sink.buffer(), 8192)) != -1) {
                        // The flag is checked once per chunk, so a cancel takes effect within one
                        // 8 KB chunk, and the exception aborts the call.
                        if (canceled != null && canceled.get()) {
                            throw new IOException("上传已取消");
                        }
                        sink.emit();
                        written += read;
                        // This is the whole-number percent written so far: a 20000-byte file
                        // reports 40, 81, then 100. The total > 0 test avoids division by zero.
                        int percent = total > 0 ? (int) (written * 100 / total) : 100;
                        // Progress is reported only when the whole-number percent changes, which
                        // skips repeats on large files.
                        if (listener != null && percent != lastPercent) {
                            lastPercent = percent;
                            listener.onProgress(percent);
                        }
                    }
                }
            }
        };
        return new Request.Builder().url(Constant.FILE_STORAGE_URL + "/" + objectKey).put(body).build();
    }

    /**
     * data.url of a code-200 answer, else "".
     */
    private static String readUrl(Response response) {
        try {
            // An HTTP error status or a missing body returns "" before any parsing.
            if (!response.isSuccessful() || response.body() == null) {
                return "";
            }
            JSONObject json = new JSONObject(response.body().string());
            if (json.optInt("code") != 200) {
                Log.e(TAG, "上传失败 " + json.optString("msg"));
                return "";
            }
            // A missing data object throws into the catch and yields "". A missing url field also
            // gives "" through optString.
            return json.getJSONObject("data").optString("url");
        } catch (Exception e) {
            Log.e(TAG, "上传结果解析失败", e);
            return "";
        } finally {
            // Closing here covers every return path, so callers never close the response
            // themselves.
            response.close();
        }
    }
}
