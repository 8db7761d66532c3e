package com.lzy.okgo.request.base;

// Stand-in for OkGo 3.x's com.lzy.okgo.request.base.Request: builds an okhttp request from the URL, the common and own
// headers and the tag, sends it asynchronously and delivers onStart, onSuccess or onError, then onFinish on the main
// thread, as OkGo's no-cache policy does (HTTP 404 and >= 500 are errors; a timeout is retried retryCount times).

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;
    /**
     * A fixed 3 here, unlike OkGo, which starts each request at the retry count set on OkGo.
     */
    protected int retryCount = 3;

    public Request(String url) {
        this.url = url;
        // Only the common headers are copied here; OkGo also copies the common params and adds its
        // Accept-Language and User-Agent headers.
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Sets the method and body on the builder. */
    protected abstract okhttp3.Request.Builder method(okhttp3.Request.Builder builder);

    public void execute(AbsCallback<T> callback) {
        Handler delivery = OkGo.getInstance().getDelivery();
        delivery.post(() -> {
            callback.onStart(this);
            Call call;
            try {
                okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
                for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
                call = OkGo.getInstance().getOkHttpClient().newCall(method(builder).build());
            } catch (Throwable e) {
                callback.onError(Response.error(null, e));
                return;
            }
            call.enqueue(new Callback() {
                int retried;

                @Override
                public void onFailure(Call failed, IOException e) {
                    if (e instanceof SocketTimeoutException && retried < retryCount) {
                        retried++;
                        failed.clone().enqueue(this);
                    } else if (!failed.isCanceled()) {
                        deliver(callback, Response.error(null, e), false);
                    }
                }

                @Override
                public void onResponse(Call ok, okhttp3.Response response) {
                    if (response.code() == 404 || response.code() >= 500) {
                        response.close();
                        deliver(callback, Response.error(response, new IOException("network error! http response code is " + response.code())), false);
                        return;
                    }
                    try {
                        deliver(callback, Response.success(callback.convertResponse(response), response), true);
                    } catch (Throwable e) {
                        if (!ok.isCanceled()) deliver(callback, Response.error(response, e), false);
                    } finally {
                        response.close();
                    }
                }
            });
        });
    }

    private static <T> void deliver(AbsCallback<T> callback, Response<T> response, boolean success) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (success) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
