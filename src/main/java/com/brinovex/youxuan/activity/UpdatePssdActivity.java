/*
 * Lets a user change their password through an SMS verification code. The phone field is prefilled
 * from stored user info. Tapping the get-code control checks the number, starts a 60-second
 * cooldown and posts the number to request a code. The submit button checks the form locally, then
 * posts the user id, phone, code and both passwords. On a 200 reply the stored login is cleared
 * and the login screen opens; onDestroy cancels the shared timer so no ticks reach the views
 * later.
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
import com.brinovex.common.model.BaseUser;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.databinding.ActivityUpdatePssdBinding;
import com.brinovex.youxuan.utils.KeyboardktUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePssdActivity extends BaseBindingActivity<ActivityUpdatePssdBinding> {
    /**
     * Starts this screen from any context; no extras are passed.
     */
    public static void forward(Context context){
        context.startActivity(new Intent(context,UpdatePssdActivity.class));
    }
    // 60-second cooldown before a new verification code can be requested
    UpdatePssdActivity.MyCountDownTimer myCountDownTimer = new UpdatePssdActivity.MyCountDownTimer(60000,1000);
    @Override
    protected void initViews() {
        try {
            // Any failure reading the stored user is swallowed, leaving the phone field empty for
            // manual entry.
            BaseUser user = SPUtils.getUserInfo();
            if (user != null){
                binding.etPhone.setText(user.getPhoneNumber());
            }
        }catch (Exception e){
            ;
        }
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isPhoneNumber(binding.etPhone.getText().toString())){
                    ToastUtil.showToast("请填写正确手机号");
                    return;
                }
                // The cooldown starts before the request is sent, so the label counts down whether
                // or not sending the code succeeds.
                myCountDownTimer.start();
                getCode();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a minimum length of 11 characters is checked here, unlike the phone pattern
                // check used before requesting a code.
                if (binding.etPhone.getText().toString().length()<11){
                    ToastUtil.showToast("请填写正确的手机号码");
                    return;
                }
                if (binding.etCode.getText().toString().isEmpty()){
                    ToastUtil.showToast("请填写验证码");
                    return;
                }
                // Each password field needs at least 6 characters, and the two must be exactly
                // equal before submit is called.
                if (binding.etPssd.getText().toString().length()<6){
                    ToastUtil.showToast("请输入6-16位新密码");
                    return;
                }
                if (binding.etPssd2.getText().toString().length()<6){
                    ToastUtil.showToast("请再次输入新密码");
                    return;
                }
                if (!binding.etPssd.getText().toString().equals(binding.etPssd2.getText().toString())){
                    ToastUtil.showToast("两次输入密码不一致");
                    return;
                }
                submit();
            }
        });
    }

    private void getCode(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber",binding.etPhone.getText().toString());
        } catch (JSONException e) {
            // A failure to build the request body is rethrown unchecked, so no request is sent.
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.LOGIN_MSG, jsonObject.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                if (code == 200){
                    ToastUtil.showToast("验证码已发送，请注意查收～");
                    // After a successful send, the caret moves to the start of the code field and
                    // the keyboard opens so the code can be typed at once.
                    binding.etCode.setSelection(0);
                    KeyboardktUtils.showKeyboard(binding.etCode);
                }else {
                    // A non-200 reply shows the server's message, and any exception from the toast
                    // is ignored.
                    try {
                        ToastUtil.showToast(msg);
                    }catch (Exception e){
                        ;
                    }
                }
            }

            @Override
            public void netFailure(int state, String err) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    private void submit(){
        JSONObject jsonObject = new JSONObject();
        try {
            // The user id comes from stored preferences, and both passwords are sent alongside the
            // phone and code.
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("phoneNumber", binding.etPhone.getText().toString());
            jsonObject.put("code", binding.etCode.getText().toString());
            jsonObject.put("password", binding.etPssd.getText().toString());
            jsonObject.put("confirmPassword", binding.etPssd2.getText().toString());
        } catch (JSONException e) {
            // A failure here is only logged, and the request still goes out with whatever fields
            // were already added.
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.UPDATE_PSSD, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                if (code == 200) {
                    // The stored session is cleared before the login screen opens, so the user has
                    // to log in again with the new password.
                    SPUtils.logoutClear();
                    ToastUtil.showToast("修改成功");
                    LoginActivity.forward(mContext);
                } else {
                    try {
                        ToastUtil.showToast(msg);
                    } catch (Exception e) {
                        ;
                    }
                }
            }

            @Override
            public void netFailure(int state, String err) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is nulled below, so this guard keeps a second call from touching a missing
        // timer.
        if(myCountDownTimer==null){
            return;
        }
        myCountDownTimer.cancel();
        myCountDownTimer=null;
    }

    /**
     * Drives the get-code label during the cooldown, ticking once per second and restoring the
     * control when time runs out.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetCode.setClickable(false);
            // Integer division truncates the remaining time, so 59,999 ms shows as 59 seconds;
            // each tick also keeps the control unclickable.
            binding.tvGetCode.setText((millisUntilFinished / 1000)  + "秒" );
        }

        @Override
        public void onFinish() {
            // When the cooldown ends, the label shows retry text and the control accepts taps
            // again.
            binding.tvGetCode.setText("重新获取");
            binding.tvGetCode.setClickable(true);
        }
    }


}
