/*
 * Launch screen that, in initViews, fires a cache check, stores deep-link parameters, then waits
 * 1.5 s and routes to the login or main screen. The cache request does not block the wait; when
 * the server's data is false, the saved home banner, goods, news and find lists are emptied. A
 * chuxian link carrying both content_id and user_id is saved as JSON through SPUtils. The delayed
 * step checks the saved user id and finishes the splash, and onDestroy drops that step if it is
 * still pending.
 */
package com.brinovex.youxuan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.databinding.ActivitySplashBinding;

import java.util.HashMap;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONObject;

public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {

    private Handler mHandler;

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView( this,0, null);
        StatusBarUtil.setLightMode( this);

        // 清楚缓存
        clearCacheData();

        // 解析传参
        parseSchemeParams(getIntent());

        // 跳转
        startJump();
    }

    private void parseSchemeParams(Intent intent) {
        // No intent, or no data URI, means a normal launch, so nothing is stored.
        if (intent == null || intent.getData() == null) return;
        Uri uri = intent.getData();
        String scheme = uri.getScheme();
        if(scheme!=null){
            // The scheme match ignores case; links with any other scheme are ignored.
            if (scheme.equalsIgnoreCase("chuxian")) {
                //解析content_id 和 user_id，存入SPUtils
                String contentId = uri.getQueryParameter("content_id");
                String userId = uri.getQueryParameter("user_id");
                // Both ids must be non-empty; if either is missing, any previously stored params
                // are left untouched.
                if (contentId != null && !contentId.isEmpty() && userId != null && !userId.isEmpty()) {
                    HashMap<String, String> dataMap = new HashMap<>();
                    dataMap.put("userId", userId);
                    dataMap.put("contentId", contentId);
                    // Saved as a JSON object with the keys userId and contentId.
                    String json = JSON.toJSONString(dataMap);
                    SPUtils.setIntentParams(json);
                }
            }
        }
    }

    //清楚缓存数据
    private void clearCacheData() {
        JSONObject params = new JSONObject();
        XMHTTP.jsonPost(Constant.CLEAR_CACHE, params.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject result) {
                try {
                    if (code == 200) {
                        // optBoolean gives false when data is missing or not a boolean, so such
                        // replies also clear the cached lists.
                        boolean clearCache = result.optBoolean("data");
                        if (!clearCache) {
                            LogUtils.e("清楚缓存");
                            SPUtils.setHomeBannerList("");
                            SPUtils.setHomeGoodsList("");
                            SPUtils.setHomeNewsList("");
                            SPUtils.setFindList("");
                        }
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void netFailure(int status, String errMsg) {
            }
        });
    }

    private void startJump() {
        // Kept in a field so onDestroy can cancel the posted step.
        mHandler = new Handler();
        jump();
    }

    private void jump() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty saved user id means no login, so the login screen opens; otherwise the
                // main screen opens.
                if (SPUtils.getUserId().isEmpty()) {
                    LoginActivity.forward(mContext);
                } else {
                    MainActivity.forward(SplashActivity.this.mContext);
                }
                // Finishing takes the splash off the back stack, so Back does not return to it.
                finish();
            }
        }, 1500);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("onDestroy启动页");
        //移除handler中的引用
        if (mHandler != null) {
            // A null token removes every callback and message, so a splash closed before 1.5 s
            // never starts the next screen.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
