/*
 * Changes the account's phone number in two steps. The get-code button checks the number, starts a
 * 60-second countdown that locks the button and asks the server to send a code; the submit button
 * sends the user id, new number and code to the phone-update endpoint. On success the stored login
 * data is cleared and the login screen is opened.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.databinding.ActivityUpdatePhoneBinding;
import com.brinovex.youxuan.utils.KeyboardktUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhoneActivity extends BaseBindingActivity<ActivityUpdatePhoneBinding> {
    /**
     * Runs for 60000 ms with a tick every 1000 ms; onDestroy cancels it and sets it to null.
     */
    MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);


    public static void forward(Context context) {
        Intent intent = new Intent(context, UpdatePhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding.btnSubmit.setOnClickListener(v -> {
            // Submit only checks that the number has at least 11 characters and that a code was
            // entered; Utils.isPhoneNumber is applied only when a code is requested.
            if (binding.etPhone.getText().toString().length() < 11) {
                ToastUtil.showToast("请输入正确的新手机号码");
                return;
            }
            if (binding.etCode.getText().toString().isEmpty()) {
                ToastUtil.showToast("请输入验证码");
                return;
            }
            submit();
        });
        binding.tvGetCode.setOnClickListener(v -> {
            if (!Utils.isPhoneNumber(binding.etPhone.getText().toString())) {
                ToastUtil.showToast("请填写正确手机号");
            } else {
                // The countdown starts before the request is sent and keeps running whether or not
                // the code request succeeds.
                myCountDownTimer.start();
                getCode();
            }
        });
    }

    private void getCode() {
        JSONObject params = new JSONObject();
        try {
            params.put("phoneNumber", binding.etPhone.getText().toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.LOGIN_MSG, params.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int status, String msg, JSONObject response) {
                if (status == 200) {
                    ToastUtil.showToast("验证码已发送，请注意查收～");
                    // On success the cursor goes to the start of the code field and the keyboard
                    // opens there, ready for the code.
                    binding.etCode.setSelection(0);
                    KeyboardktUtils.showKeyboard(binding.etCode);
                } else {
                    try {
                        ToastUtil.showToast(msg);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void netFailure(int responseCode, String errorMsg) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls, which would otherwise update the views of a
        // destroyed screen; the null check keeps a repeated call from touching a cleared timer.
        if (myCountDownTimer == null) {
            return;
        }
        myCountDownTimer.cancel();
        myCountDownTimer = null;
    }

    /**
     * Drives the get-code button label: each tick disables the button and shows whole seconds
     * left, e.g. 42500 ms / 1000 gives "42秒"; onFinish restores the retry label and makes it
     * clickable again.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetCode.setClickable(false);
            binding.tvGetCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            binding.tvGetCode.setText("重新获取");
            binding.tvGetCode.setClickable(true);
        }

    }

    private void submit() {
        JSONObject params = new JSONObject();
        try {
            params.put("userId", SPUtils.getUserId());
            params.put("phoneNumber", binding.etPhone.getText().toString());
            params.put("code", binding.etCode.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.UPDATE_PHONE, params.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int status, String msg, JSONObject response) {
                if (status == 200) {
                    // Saved login data is cleared before the login screen opens, so the next
                    // session starts with a fresh sign-in.
                    SPUtils.logoutClear();
                    ToastUtil.showToast("修改成功");
                    LoginActivity.forward(mContext);
                }else{
                    try {
                        ToastUtil.showToast(msg);
                    }catch (Exception ignored){
                    }
                }
            }

            @Override
            public void netFailure(int responseCode, String errorMsg) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        });
    }

}
