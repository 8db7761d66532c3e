/*
 * Sets up app-wide services at process start and provides a static logout path that restarts the
 * app. A static block registers default pull-to-refresh header and footer factories before any
 * layout is built. onCreate stores the instance in a static field, then initializes HTTP, toasts
 * and Fresco. logoutApp uses that static instance, and an atomic flag lets only one caller through
 * per session.
 */
package com.brinovex.common;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;

import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import me.jessyan.autosize.utils.LogUtils;

public class CommonApplication extends MultiDexApplication {

    public static Application application;
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // A drag rate of 0.75 means a 100 px finger pull shows as 75 px of header travel.
            layout.setDragRate(0.75f);//显示下拉高度/手指真实下拉高度=阻尼效果
            ClassicsHeader header = new ClassicsHeader(context);
            header.setAccentColor(Color.BLACK);
            header.setPrimaryColor(Color.TRANSPARENT);
            header.setTextSizeTitle(14);
            header.setDrawableProgressSize(14);
            header.setDrawableArrowSize(14);

            return header;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setAccentColor(Color.BLACK);
            footer.setPrimaryColor(Color.TRANSPARENT);
            footer.setTextSizeTitle(12);
            footer.setDrawableProgressSize(14);
            footer.setDrawableArrowSize(14);
            return footer;
        });
    }
    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        XMHTTP.initXMHTTP();
        Toaster.init(this);
        FrescoInit();
    }


    private void FrescoInit() {
        Fresco.initialize(this);
    }

    /**
     * Only the first logoutApp call of a session shows the toast, clears prefs and restarts; later
     * calls return at once until SPUtils.setLoginToken stores a new session's token.
     */
    public static final AtomicBoolean isLogoutExecuting = new AtomicBoolean(false);

    public static void logoutApp(){
        // compareAndSet lets exactly one concurrent caller flip false to true; every other caller
        // reads true and returns.
        if (!isLogoutExecuting.compareAndSet(false, true)) {
            // 已经被别的地方抢先，防止重启
            return;
        }
        ToastUtil.showToast("登录失效，请重新登录");
        SPUtils.logoutClear();

        // 获取 PackageManager 的实例
        try {
            PackageManager packageManager = application.getPackageManager();

            Intent intent = packageManager.getLaunchIntentForPackage("com.brinovex.youxuan");
            // CLEAR_TASK with NEW_TASK finishes the current task and starts the launch activity
            // fresh. NEW_TASK is also required because the start comes from an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e("重启异常" + e);
        }
    }
}
