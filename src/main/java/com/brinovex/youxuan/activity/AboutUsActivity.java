/*
 * Shows the app's version name on an about screen and opens WebviewActivity from three tappable
 * views. Each click passes a different index (0, 1 or 2) to WebviewActivity.forward, and that
 * screen decides what is loaded.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.youxuan.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseBindingActivity<ActivityAboutUsBinding> {

    public static void forward(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // The label is "v" plus the version name, so a missing name shows as "vunknown".
        binding.tvVersion.setText("v" + getAppVersionName(mContext));

        binding.relyUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebviewActivity.forward(mContext, 0);
            }
        });

        binding.relyPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebviewActivity.forward(mContext, 1);
            }
        });

        binding.tvBeian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebviewActivity.forward(mContext, 2);
            }
        });
    }

    /**
     * Reads versionName from the PackageManager entry for this app's own package. A null context,
     * a NameNotFoundException, or an empty or null versionName all fall back to "unknown", so the
     * caller never gets null.
     */
    public String getAppVersionName(Context context) {
        if (context == null) {
            return "unknown";
        }

        String versionName;

        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "unknown";
        }

        if (TextUtils.isEmpty(versionName)) {
            return "unknown";
        }

        return versionName;
    }
}
