/*
 * Sends text or an image address to the moderation service and reports pass or fail with a message
 * through a callback, on the caller's thread. check builds a JSON body, picks /text or /image by
 * type, posts it with one shared client, and calls the callback once, falling back to a failed
 * result with a default message on any error. checkMultipleImage runs check for one address after
 * another. The remaining static helpers make SHA-256 hex digests, HMAC-SHA256 bytes and hex text,
 * and share no state with the request path.
 */
package com.brinovex.youxuan.utils;

import android.util.Log;

import com.brinovex.common.http.Constant;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 内容审核：POST Constant.MODERATION_URL/text {"content":文本} 或 /image {"url":图片地址}，
 * 返回{"code":200,"msg":..,"data":{"pass":是否通过,"message":说明}}。
 * 请求在调用线程上同步执行，不能在主线程调用；另有腾讯云TC3签名用的工具方法
 */
public class TencentModeration {
    private static final String TAG = "TencentModeration";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client serves every check. Both timeouts are 60 seconds, so a stalled service can hold
     * the calling thread for about a minute per phase.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public interface TMResultCallback {
        void result(boolean pass, String message);
    }

    /**
     * type 0：content是图片地址；3：content是文本
     */
    public static void check(int type, String content, TMResultCallback callback) {
        // The defaults hold the failure result. Any exception below, such as a network error, bad
        // JSON or a missing data object, leaves them in place, and the callback still runs.
        boolean pass = false;
        String message = "审核服务异常，请稍后重试";
        try {
            JSONObject body = new JSONObject();
            String path;
            // Only 0 means an image; every other type, not just 3, is sent as text.
            if (type == 0) {
                body.put("url", content);
                path = "/image";
            } else {
                body.put("content", content);
                path = "/text";
            }
            Request request = new Request.Builder()
                    .url(Constant.MODERATION_URL + path)
                    .post(RequestBody.create(JSON_TYPE, body.toString()))
                    .build();
            // try-with-resources closes the response whether or not parsing succeeds.
            try (Response response = client.newCall(request).execute()) {
                JSONObject json = new JSONObject(response.body().string());
                // Only the body's code counts, not the HTTP status. A non-200 code keeps pass
                // false and uses msg, or keeps the default message when msg is absent.
                if (json.optInt("code") == 200) {
                    JSONObject data = json.getJSONObject("data");
                    pass = data.optBoolean("pass");
                    message = data.optString("message");
                } else {
                    message = json.optString("msg", message);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "审核请求失败", e);
        }
        callback.result(pass, message);
    }

    /**
     * 多张图片逐张审核，全部通过才算通过；回调第一张未通过图片的说明
     */
    public static void checkMultipleImage(List<String> urls, TMResultCallback callback) {
        // One-element arrays let the lambda store its results. This works because check calls back
        // before it returns. An empty list reports pass true with an empty message.
        final boolean[] pass = {true};
        final String[] message = {""};
        for (String url : urls) {
            check(0, url, (ok, msg) -> {
                pass[0] = ok;
                message[0] = msg;
            });
            // Stops at the first rejected or failed image, so its message is the one reported;
            // later images are never sent.
            if (!pass[0]) {
                break;
            }
        }
        callback.result(pass[0], message[0]);
    }

    /**
     * SHA-256摘要，小写十六进制
     */
    public static String sha256Hex(String s) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // bytesToHex yields uppercase, so the text is lowercased here.
        return bytesToHex(md.digest(s.getBytes(StandardCharsets.UTF_8))).toLowerCase();
    }

    public static byte[] hmac256(byte[] key, String msg) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        // The key spec is tagged with the Mac's own algorithm name. The result is the raw 32-byte
        // tag, not hex.
        mac.init(new SecretKeySpec(key, mac.getAlgorithm()));
        return mac.doFinal(msg.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 大写十六进制
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Formatting a byte with %02X treats it as unsigned, so -1 becomes FF and 10 becomes
            // 0A; each byte adds exactly two characters.
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }
}
