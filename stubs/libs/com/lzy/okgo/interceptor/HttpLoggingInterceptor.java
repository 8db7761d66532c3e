package com.lzy.okgo.interceptor;

// Stand-in for OkGo 3.x's com.lzy.okgo.interceptor.HttpLoggingInterceptor: an okhttp interceptor that logs requests and
// responses through java.util.logging at the colour level, in as much detail as the print level asks.

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);
        StringBuilder log = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (printLevel.compareTo(Level.HEADERS) >= 0) log.append('\n').append(request.headers());
        if (printLevel == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            log.append('\n').append(buffer.readUtf8());
        }
        // Nothing is logged when the call throws, and the request lines wait for the response,
        // unlike OkGo, which logs the request first and a failure line before rethrowing.
        Response response = chain.proceed(request);
        log.append("\n<-- ").append(response.code()).append(' ').append(response.message());
        if (printLevel.compareTo(Level.HEADERS) >= 0) log.append('\n').append(response.headers());
        if (printLevel == Level.BODY) log.append('\n').append(response.peekBody(1024 * 1024).string());
        logger.log(colorLevel, log.toString());
        return response;
    }
}
