/*
 * Displays one news item and lets the user share it. initViews reads the news id from the
 * launching Intent and configures the WebView before requesting details, so the settings and
 * progress clients are in place by the time content arrives. getNewsDetails posts the user id and
 * news id, parses the returned "data" object into mNewsDetailsBean, and then setWebview wraps the
 * bean's HTML content in a full page with viewport and image/video sizing rules. mNewsDetailsBean
 * is the state shared by loading and sharing: toShare refuses to run until it is set, then loads a
 * cover thumbnail with Glide and opens the share dialog with or without that bitmap.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.databinding.ActivityNotifyDetailsBinding;
import com.brinovex.youxuan.model.NewsDetailsBean;
import com.brinovex.youxuan.utils.WechatShareUtils;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyDetailsActivity extends BaseBindingActivity<ActivityNotifyDetailsBinding> {
    /**
     * Read from the "newsId" extra and defaults to 0 when the extra is absent; the same value goes
     * into the details request and the share URL.
     */
    private int newsId;
    /**
     * Stays null until a 200 response parses successfully, and toShare uses that null as its
     * "still loading" signal.
     */
    private NewsDetailsBean mNewsDetailsBean;

    public static void forward(Context context, int newsId) {
        Intent intent = new Intent(context, NotifyDetailsActivity.class);
        // The key must match the getIntExtra call in initViews, otherwise the screen falls back to
        // id 0.
        intent.putExtra("newsId", newsId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        newsId = getIntent().getIntExtra("newsId", 0);
        // The WebView is set up before the request is sent, so that a fast response reaching
        // setWebview already finds the clients and settings installed.
        initWebview();
        getNewsDetails();
        binding.ivShare.setOnClickListener(v -> {
            toShare();
        });
    }

    /**
     * 分享
     */
    private void toShare() {
        // Sharing before the details response arrives only shows a toast; the title and cover
        // image come from the bean.
        if (mNewsDetailsBean == null) {
            ToastUtil.showToast("详情内容加载中，请稍后再试~");
            return;
        }
        // For example, newsId 42 yields SHARE_NOTIFY + "?news_id=42"; this URL is used on both the
        // success and the failure path below.
        String url = Constant.SHARE_NOTIFY + "?news_id=" + newsId;
        LogUtils.e("分享的url" + url);
        String cover_img = mNewsDetailsBean.getCoverImage();
        /**如果cover_img 为null 或者 空""的时候 给一个默认的URL*/
        if (cover_img == null || cover_img.isEmpty()) {
            cover_img = Constant.SHARE_DEFAULT_IMAGE;
        }
        // Glide decodes asynchronously and center-crops to a 150x150 bitmap, so the dialog opens
        // only when the load succeeds or fails, not when the button is tapped.
        Glide.with(mContext)
                .asBitmap()
                .override(150, 150)
                .centerCrop()
                .load(cover_img)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        LogUtils.e("分享动态success" + resource);
                        WechatShareUtils.showShareDialog(mContext, 3, mNewsDetailsBean.getTitle(), "", newsId + "", "", resource, url);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LogUtils.e("分享动态faile");
                        // If the image fails to load, the dialog still opens, with null instead of
                        // a bitmap and a fixed content string instead of the empty one.
                        WechatShareUtils.showShareDialog(mContext, 3, mNewsDetailsBean.getTitle(), "content内容待确定", newsId + "", "", null, url);
                    }
                });
    }


    /**
     * 获取新闻详情信息
     */
    private void getNewsDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body carries the stored user id and the requested news id.
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("id", newsId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_NEWS_DETAILS, jsonObject.toString(), false,
                new HttpCallback() {
                    @Override
                    public void netSuccess(int code, String msg, JSONObject data) {
                        // Only code 200 is parsed; any other code just shows the server's message.
                        if (code == 200) {
                            try {
                                // A missing or non-object "data" field raises JSONException, which
                                // is rethrown unchecked inside the callback.
                                JSONObject json = data.getJSONObject("data");
                                mNewsDetailsBean = JSON.parseObject(json.toString(), NewsDetailsBean.class);
                                if (mNewsDetailsBean != null) {
                                    // The WebView is only filled when fastjson returns a bean.
                                    setWebview();
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            try {
                                // Exceptions from the toast are swallowed, so the callback always
                                // returns normally on this branch.
                                ToastUtil.showToast(msg);
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void netFailure(int code, String msg) {
                        ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                    }
                });
    }

    private void setWebview() {
        try {
            // The content is loaded as an HTML string with no base URL. If getContent returns
            // null, dealContent throws, the catch below absorbs it and the WebView stays empty.
            binding.mWbNewsDetails.loadDataWithBaseURL(null, buildHtmlForWebView(
                    mNewsDetailsBean.getContent()), "text/html", "UTF-8", null);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a complete HTML document. The head holds the charset, a non-zoomable device-width
     * viewport and a .color style, and the body is a single div#content holding the adjusted
     * content.
     */
    public String buildHtmlForWebView(String data) {
        StringBuilder builder = new StringBuilder();
        builder.append("<html>");
        builder.append("<head>");
        builder.append(
                "<meta http-equiv='Content-Type' content='text/html; charset=utf-8' />");
        builder.append(
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0;' />");
        builder.append("<meta name='apple-mobile-web-app-capable' content='yes' />");
        builder.append(
                "<meta name='apple-mobile-web-app-status-bar-style' content='black' />");
        builder.append("<style type='text/css'>");
        builder.append(".color").append(" { color: #576b95; }");
        builder.append("</style>");
        builder.append("</head>");
        builder.append("<body>");
        // The content is passed as a format argument, not as the format itself, so percent signs
        // inside the article are copied literally.
        builder.append(String.format("<div id='content'>%s</div>", dealContent(data)));
        builder.append("</body></html>");
        return builder.toString();
    }

    /**
     * Plain string replacement on every occurrence: "<img src='a'>" becomes "<img style='display:
     * block; max-width: 100%;' src='a'>", so images and videos never exceed the page width.
     */
    private String dealContent(final String data) {
        String mString = data;
        if (mString.contains("<img")) {
            mString = mString.replace("<img", "<img style='display: block; max-width: 100%;'");
        }
        if (mString.contains("<video")) {
            mString = mString.replace("<video", "<video style='max-width:100%; height:auto'");
        }
        return mString;
    }

    // 初始化Webview
    private void initWebview() {
        // These settings are applied once per activity start, before any content is loaded.
        WebSettings webSettings = binding.mWbNewsDetails.getSettings();
        // 设置支持js交互
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // webview响应html中viewport属性
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // 设置文件编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        // 网络资源阻塞
        webSettings.setBlockNetworkLoads(false);
        // 帮助文件访问
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // http&https交互加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 清除缓存
        binding.mWbNewsDetails.clearCache(true);
        binding.mWbNewsDetails.clearHistory();
        binding.mWbNewsDetails.clearFormData();
        // 隐藏竖直滚动条
        binding.mWbNewsDetails.setVerticalScrollBarEnabled(false);
        binding.mWbNewsDetails.setHorizontalFadingEdgeEnabled(true);
        // 页面加载进度条
        binding.mWbNewsDetails.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.mProgressbar.setVisibility(View.VISIBLE);
                // The bar is reset to 0 for each new load; onProgressChanged then raises it.
                binding.mProgressbar.setProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is hidden 500 ms after the page finishes, posted on the bar's own view.
                binding.mProgressbar.postDelayed(() -> binding.mProgressbar.setVisibility(View.GONE), 500);
            }
        });
        binding.mWbNewsDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // WebChromeClient reports progress from 0 to 100, which is copied straight into
                // the bar.
                binding.mProgressbar.setProgress(newProgress);
            }
        });
    }

}
