/*
 * Checks the phone and password input, posts them to the login endpoint and, on success, stores
 * the returned user id and token before opening MainActivity. initViews also links to
 * RegisterActivity and UpdatePssdActivity.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.databinding.ActivityLoginBinding;
import com.brinovex.youxuan.utils.KeyboardktUtils;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseBindingActivity<ActivityLoginBinding> {

    public static void forward(Context mContext) {
        // NEW_TASK with CLEAR_TASK drops every activity already in the task, so login becomes the
        // only screen and Back cannot return to earlier pages. NEW_TASK also allows starting it
        // from a non-activity context.
        mContext.startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure. An empty or malformed phone
                // gets the same message, and a password under 6 characters, for example 5, is
                // rejected before any request is made.
                if (binding.etPhone.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写正确手机号码");
                } else if (!Utils.isPhoneNumber(binding.etPhone.getText().toString())) {
                    ToastUtil.showToast("请填写正确手机号码");
                } else if (binding.etPssd.getText().toString().length() < 6) {
                    ToastUtil.showToast("请填写不少于6位登录密码");
                } else {
                    setLogin();
                }
            }
        });

        binding.tvToRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.forward(mContext, "");
            }
        });

        binding.tvUpdatePssd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdatePssdActivity.forward(mContext);
            }
        });
    }

    private void setLogin() {
        // Both fields lose the keyboard before the request starts.
        KeyboardktUtils.hideKeyboard(binding.etPhone);
        KeyboardktUtils.hideKeyboard(binding.etPssd);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber", binding.etPhone.getText().toString());
            jsonObject.put("password", binding.etPssd.getText().toString());
        } catch (JSONException e) {
            // A JSON error is only logged, and the request is still sent with whatever fields were
            // added.
            e.printStackTrace();
        }
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void netSuccess(int i, String s, JSONObject jsonObject) {
                // Only code 200 counts as success. userId and token are both read before either is
                // stored, so a missing key throws before anything is saved.
                if (i == 200) {
                    try {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String userId = data.getString("userId");
                        String token = data.getString("token");
                        SPUtils.setUserId(userId);
                        SPUtils.setLoginToken(token);
                        LogUtils.e("登录成功" + s);
                        // MainActivity opens only after both values have been saved.
                        MainActivity.forward(mContext);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        // Any other code shows the server's message and the user stays on this
                        // screen.
                        ToastUtil.showToast(s);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void netFailure(int i, String s) {
                // Transport failures show a fixed retry message.
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        };
        XMHTTP.jsonPost(Constant.USER_LOGIN, jsonObject.toString(), true, httpCallback);
    }
}
