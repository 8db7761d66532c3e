/*
 * Picks the page URL from the type, or takes the one the caller gives, and loads it through
 * loadPage along with that type's title. For types 0 to 2 the URL is the server base URL plus a
 * fixed path. loadPage is also used by XMWebActivity.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.base.BaseTitleBarNormalLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.youxuan.databinding.ActivityWebviewBinding;

/**
 * In-app web page. Type 0 is the user agreement, 1 the privacy policy, 2 the ICP filing (pages of
 * the server) and 3 the URL given.
 */
public class WebviewActivity extends BaseBindingActivity<ActivityWebviewBinding> {

    /**
     * Holds paths for types 0 to 2 only, so the two-argument forward takes just those types; type
     * 3 goes through forward(context, 3, url).
     */
    private static final String[] PAGES = {"/h5/agreement.html", "/h5/privacy.html", "/h5/icp.html"};
    /**
     * Indexed by type; the empty entry at index 3 lets the page's own title fill the bar.
     */
    private static final String[] TITLES = {"用户协议", "隐私政策", "ICP备案", ""};

    public static void forward(Context context, int type) {
        forward(context, type, Constant.BASE_URL + PAGES[type]);
    }

    public static void forward(Context context, int type, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // A missing type extra defaults to 3, which has the empty title.
        loadPage(binding.mWebview, binding.mTitleBar, binding.mProgressbar, getIntent().getStringExtra("url"),
                TITLES[getIntent().getIntExtra("type", 3)]);
    }

    /**
     * Opens url inside the WebView (links too). An empty title is filled with the page's own;
     * progress, when given, shows the loading.
     */
    static void loadPage(WebView webView, BaseTitleBarNormalLayout titleBar, ProgressBar progress, String url, String title) {
        titleBar.setTitle(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // XMWebActivity passes null here, so its pages show no progress.
                if (progress != null) {
                    progress.setProgress(newProgress);
                    // Example: a progress of 40 shows the bar at 40, and 100 hides it.
                    progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is the caller's value captured by this callback, so a non-empty one always
                // wins over the page's title.
                if (TextUtils.isEmpty(title)) {
                    titleBar.setTitle(pageTitle);
                }
            }
        });
        webView.loadUrl(url);
    }
}
