/*
 * Settings screen that links to the account, about-us and feedback screens and offers a logout
 * button. Logout goes through a confirmation dialog, which gets a title, a message and the type 2.
 * A confirm reports back through onOrderClickRes, which clears the saved login data and opens the
 * login screen.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.youxuan.databinding.ActivitySettingBinding;
import com.brinovex.youxuan.dialog.CancelOrderDialog;

public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> implements CancelOrderDialog.OrderCancelInterface {
    private CancelOrderDialog mCancelOrderDialog;

    public static void forward(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelOrderDialog == null) {
                    mCancelOrderDialog = new CancelOrderDialog(mContext);
                    mCancelOrderDialog.setOrderCancelInterface(SettingActivity.this);
                }
                // The title and message are set on every show; the 2 is the value onOrderClickRes
                // checks for.
                mCancelOrderDialog.setTitleTxt("退出登录", "确认退出重新登录吗？", 2);
                mCancelOrderDialog.show();
            }
        });
        binding.relyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountActivity.forward(mContext);
            }
        });
        binding.relyAboutMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsActivity.forward(mContext);
            }
        });
        binding.relyFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.forward(mContext);
            }
        });
    }

    @Override
    public void onOrderClickRes(int select) {
        // Only 2 triggers logout; any other value from the dialog is ignored.
        if (select == 2) {
            SPUtils.logoutClear();
            LoginActivity.forward(mContext);
        }
    }

}
