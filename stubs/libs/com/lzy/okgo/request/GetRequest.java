package com.lzy.okgo.request;

// Stand-in for OkGo 3.x's com.lzy.okgo.request.GetRequest: a plain GET.

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder method(okhttp3.Request.Builder builder) {
        return builder.get();
    }
}
