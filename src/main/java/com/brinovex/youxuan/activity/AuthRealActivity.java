/*
 * Checks that both the name and the ID-number fields have text, then passes the two strings to
 * FaceAuth.startAuth to run face-based real-name verification. It also sets up a transparent
 * status bar with dark icons and sizes a spacer view to the status bar height.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.databinding.ActivityAuthBinding;
import com.brinovex.youxuan.utils.FaceAuth;

import me.jessyan.autosize.utils.LogUtils;

/**
 * 实名认证
 */
public class AuthRealActivity extends BaseBindingActivity<ActivityAuthBinding> {

    /**
     * 页面跳转
     *
     * @param context 上下文对象
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, AuthRealActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        //设置状态栏沉浸
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        //黑色字体
        StatusBarUtil.setLightMode(this);
        //初始化标题栏高度
        initActionBar();


        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("aaaaa");
                // The name is checked before the ID number, so if both fields are empty only the
                // name prompt appears.
                if (binding.etName.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写您的姓名");
                    return;
                }
                if (binding.etCode.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写您的身份证号码");
                    return;
                }
                // This is reached only when both fields are non-empty; isEmpty checks length only,
                // so text made of spaces still passes.
                FaceAuth.startAuth(AuthRealActivity.this, binding.etName.getText().toString(), binding.etCode.getText().toString());

            }
        });

    }

    /**
     * 初始化titleBar的高度
     */
    protected void initActionBar() {
        ViewGroup.LayoutParams layoutParams = binding.viewAppbarStatus.getLayoutParams();
        // The translucent status bar lets content draw under it, so this spacer is set to the
        // status bar's height to keep the title bar below it.
        layoutParams.height = Utils.getStatusBarHeight(this);
        binding.viewAppbarStatus.setLayoutParams(layoutParams);
    }

}
