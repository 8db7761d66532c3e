/*
 * Loads the url and title extras through WebviewActivity.loadPage without a progress bar; a null
 * or empty title lets the page's own title fill the bar.
 */
package com.brinovex.youxuan.activity;

import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.youxuan.databinding.ActivityXmwebBinding;

/**
 * Web page of a banner: extras "url" and "title".
 */
public class XMWebActivity extends BaseBindingActivity<ActivityXmwebBinding> {

    @Override
    protected void initViews() {
        WebviewActivity.loadPage(binding.webatyWebview, binding.mTitleBar, null, getIntent().getStringExtra("url"),
                getIntent().getStringExtra("title"));
    }
}
