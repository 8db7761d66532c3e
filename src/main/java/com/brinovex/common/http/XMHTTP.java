/*
 * Sets up one shared OkGo client and sends signed JSON POST requests, handing each parsed reply to
 * an HttpCallback according to the reply's "code" field. initXMHTTP must run first: it sets
 * 60-second timeouts and device headers that go on every request, and getInstance throws until it
 * has run. jsonPost itself is static and never reads the instance. Each request adds per-user
 * headers read from SPUtils and a Sign header, which is an HMAC-SHA256 of the body plus the
 * Timestamp header value. When isShowDialog is true, a loading dialog is shown in onStart and
 * dismissed in onFinish.
 */
package com.brinovex.common.http;

import android.os.Build;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.common.weight.LoadingDialog;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class XMHTTP {

    /**
     * Set only by initXMHTTP; it stays null until that runs.
     */
    private static XMHTTP instance = null;

    /**
     * Returns the instance if initXMHTTP has already run; otherwise throws IllegalStateException.
     */
    public static XMHTTP getInstance() {
        if (instance != null) {
            return instance;
        } else {
            throw new IllegalStateException("网络Utils初始化失败");
        }
    }

    /**
     * 初始化
     */
    public static void initXMHTTP() {

        // A repeat call keeps the existing instance but still rebuilds the client and headers and
        // initializes OkGo again.
        if (instance == null) {
            instance = new XMHTTP();
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.SEVERE);                               //log颜色级别，决定了log在控制台显示的颜色
        // All three timeouts are 60000 ms, which is 60 seconds each.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);


        // 全局的请求头信息
        HttpHeaders headers = new HttpHeaders();
        headers.put("Imei", "");
        headers.put("Mac", "");
        // Joins brand, model and OS release with hyphens, for example brand "X", model "Y1" and
        // release "13" give "X-Y1-13".
        headers.put("Device", Build.BRAND + "-" + Build.MODEL + "-" + Build.VERSION.RELEASE);
        headers.put("Platform", "Android");
        // Reads the install channel from the application's package through the channel reader.
        headers.put("Channel", ChannelReaderUtil.getChannel(CommonApplication.application));
        headers.put("System-Version", Utils.versionCode() + "");
        headers.put("Version-Name", Utils.versionName());

        // These common headers go on every OkGo request. jsonPost adds its per-request headers on
        // top of them.
        OkGo.getInstance().init(CommonApplication.application)                            //必须调用初始化
                .addCommonHeaders(headers)                      //全局公共头
                .setOkHttpClient(builder.build());
    }

    /**
     * Logs the body, signs it, then posts it. OkGo calls the callbacks below in the order onStart,
     * then onSuccess or onError, then onFinish.
     */
    public static void jsonPost(String url, String json, boolean isShowDialog, final HttpCallback callback) {

        try {
            Log.e("入参--->", url + "---->" + json);
        } catch (Exception e) {
        }

        // The same millisecond value is signed and sent as the Timestamp header, so the Sign and
        // Timestamp headers match. For example, body {"a":1} with timestamp 1234 signs the string
        // {"a":1}1234.
        long timestamp = System.currentTimeMillis();
        String sign = hmacSHA256(json + timestamp);
        // SPUtils.getPublicIP returns "" and starts a background fetch when no IP is cached, so
        // the IP header is empty until that fetch has stored a value.
        PostRequest<String> request = OkGo.<String>post(url).headers("Oaid", "").headers("UserId", SPUtils.getUserId()).headers("IP", SPUtils.getPublicIP()).headers("Timestamp", timestamp + "").headers("Sign", sign).headers("Authorization", SPUtils.getLoginToken()).upJson(json);

        request.execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                // Any exception from showing the dialog is swallowed, so the request goes ahead
                // either way.
                if (isShowDialog) {

                    try {

                        LoadingDialog.show();

                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    Log.e("返回体", url + "---->" + response.body());
                } catch (Exception e) {
                }

                try {

                    // The body must be a JSON object with an int "code" and a string "msg".
                    // Otherwise a JSONException goes to the outer catch.
                    JSONObject responseObj = new JSONObject(response.body());
                    if (responseObj.getInt("code") == 200) {   //成功

                        // When "data" is present, the whole response object is passed, not just
                        // the data field. Otherwise the callback gets an empty JSONObject.
                        if (responseObj.has("data")) {

                            callback.netSuccess(responseObj.getInt("code"), responseObj.getString("msg"), responseObj);
                        } else {

                            callback.netSuccess(responseObj.getInt("code"), responseObj.getString("msg"), new JSONObject());
                        }
                    } else if (responseObj.getInt("code") == 401) {
                        // A 401 calls neither callback method. The dialog is still dismissed, by
                        // onFinish.
                        CommonApplication.logoutApp();
                    } else if (responseObj.getInt("code") == 501) {   //失败
                        try {
                            // This passes the HTTP status and message, not the body's 501 code.
                            // onFinish still runs after the return.
                            callback.netFailure(response.code(), response.message());
                            if (isShowDialog) {
                                LoadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                        return;

                    } else {
                        try {
                            if (responseObj.has("data")) {

                                callback.netSuccess(responseObj.getInt("code"), responseObj.getString("msg"), responseObj);
                            } else {

                                callback.netSuccess(responseObj.getInt("code"), responseObj.getString("msg"), new JSONObject());
                            }
                        } catch (JSONException e) {
                            // 再次失败时交给外层统一处理
                            LogUtils.e("解析异常b" + e);
                            callback.netSuccess(responseObj.getInt("code"), responseObj.getString("msg"), new JSONObject());
                        }
                    }

                } catch (JSONException e1) {
                    // A non-JSON body or a missing code or msg lands here. A toast is shown
                    // and the failure callback is called.
                    e1.printStackTrace();
                    LogUtils.e("解析异常" + e1);
                    ToastUtil.showToast("解析失败，数据格式有误~");
                    // The body's code could not be read, so netFailure gets the HTTP status
                    // instead. A JSONException thrown from inside a netSuccess call also lands in
                    // this catch.
                    callback.netFailure(response.code(), response.message());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                try {
                    Log.e("返回体onError", url + "---->" + response);
                } catch (Exception e) {
                }

                try {
                    // onError passes the HTTP status and message. With the dialog on, dismiss runs
                    // here and again in onFinish.
                    callback.netFailure(response.code(), response.message());
                    if (isShowDialog) {
                        LoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after onSuccess or onError, so the dialog is dismissed on
                // every path, including 401.
                if (isShowDialog) {
                    LoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * The key is the bytes of Constant.REQUEST_SECRET. The 32-byte MAC comes back as 64 lowercase
     * hex characters. Any exception returns "", which is then sent as the Sign header.
     */
    public static String hmacSHA256(String str) {
        try {
            Mac sha256HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKey = new SecretKeySpec(Constant.REQUEST_SECRET.getBytes(), "HmacSHA256");
            sha256HMAC.init(secretKey);
            // String.getBytes uses the platform default charset, which is UTF-8 on Android, for
            // both the key and the input.
            byte[] hexData = sha256HMAC.doFinal(str.getBytes());
            StringBuffer sb = new StringBuffer();
            sb.append(byteArrayToHexString(hexData));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * A null array gives "", and the output is always twice as long as the input. Masking with
     * 0xFF maps each byte to 0..255: byte -1 becomes 255, giving "ff", and byte 10 becomes "a",
     * padded to "0a".
     */
    public static String byteArrayToHexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ((b != null) ? b.length : 0); i++) {
            int v = b[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() == 1) {
                sb.append('0');
            }
            sb.append(hv);
        }
        return sb.toString().toLowerCase();
    }

    public static void getPublicIP() {
        // Stores the raw response body as the public IP. There is no onError, so on failure
        // nothing is stored and the next SPUtils.getPublicIP call starts another fetch.
        OkGo.<String>get(Constant.PUBLIC_IP_URL).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> stringResponse) {
                SPUtils.setPublicIP(stringResponse.body());
            }
        });
    }
}
