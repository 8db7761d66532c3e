/*
 * Sets up the application by running the shared base setup, recording this instance, and starting
 * crash reporting.
 */
package com.brinovex.youxuan;

import com.tencent.bugly.crashreport.CrashReport;
import com.brinovex.common.CommonApplication;

public class XMApplication extends CommonApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Records this instance in the application field inherited from CommonApplication.
        application = this;

        // 初始化bugly
        initBugly();
    }

    private void initBugly() {
        // false turns off the crash-reporting library's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
