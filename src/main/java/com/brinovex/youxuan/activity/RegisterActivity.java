/*
 * Registers a user with a phone number, SMS code, password and optional invite code. The phone
 * field is prefilled from the mPhone extra. The agreement line holds two clickable links, and
 * tapping elsewhere on it toggles a checkbox state kept in isArgument. Requesting a code first
 * validates the phone, then starts a 60-second countdown on the button and posts to the code
 * endpoint. Submitting checks the fields in turn; if the agreement is unchecked, a bottom dialog
 * asks for consent, and its confirm callback checks the box and registers. A reply with code 200
 * opens the login screen, and any other code shows the server message.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.brinovex.common.R;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.databinding.ActivityRegisterBinding;
import com.brinovex.youxuan.dialog.LoginBottomDialog;
import com.brinovex.youxuan.utils.KeyboardktUtils;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseBindingActivity<ActivityRegisterBinding> implements LoginBottomDialog.OnArgumentTrueInterface {

    /**
     * Counts down 60000 ms in 1000 ms ticks, so the button shows the seconds left before it
     * re-enables; onDestroy cancels it and sets it to null.
     */
    MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
    /**
     * Agreement checkbox state, where 0 is unchecked and 1 is checked; tapping the agreement line
     * toggles it, and the consent dialog sets it to 1.
     */
    private int isArgument;
    /**
     * Set when a link is tapped, so that the next click on the text view itself is ignored once
     * instead of toggling the checkbox.
     */
    private boolean isSpanClicked;
    /**
     * Created the first time it is needed and reused after that.
     */
    private LoginBottomDialog mLoginBottomDialog;

    @Override
    protected void initViews() {
        // With no mPhone extra, null is passed and the field stays empty; any failure is
        // swallowed.
        try {
            String mPhone = getIntent().getStringExtra("mPhone");
            binding.etPhone.setText(mPhone);
        } catch (Exception e) {
        }
        String mAgreementTxt = "请阅读并同意《用户协议》与《隐私政策》";
        SpannableStringBuilder ssb = new SpannableStringBuilder(mAgreementTxt);
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(ActivityCompat.getColor(mContext,R.color.tvDefaultColor));
        ClickableSpan mClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtils.e("用户协议");
                isSpanClicked = true;
                // Opens the agreement page as type 0; the privacy link below uses type 1.
                WebviewActivity.forward(RegisterActivity.this, 0);
            }
        };
        ForegroundColorSpan mForegroundColorSpan1 = new ForegroundColorSpan(ActivityCompat.getColor(mContext,R.color.tvDefaultColor));
        ClickableSpan mClickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtils.e("隐私政策");
                isSpanClicked = true;
                WebviewActivity.forward(RegisterActivity.this, 1);
            }
        };
        // Offsets count characters. 6 to 12 covers 《用户协议》 (indices 6 to 11), and 13 to 19 covers
        // 《隐私政策》 (indices 13 to 18), so editing the text means recounting them.
        ssb.setSpan(mClickableSpan, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(mForegroundColorSpan, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(mClickableSpan1, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(mForegroundColorSpan1, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps to the ClickableSpans; without it the links would
        // not respond.
        binding.tvArgument.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvArgument.setText(ssb);

        binding.llayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back opens the login screen instead of finishing this one.
                LoginActivity.forward(mContext);
            }
        });
        //获取验证码
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is validated before the countdown starts, so an invalid number never
                // locks the button.
                if (!Utils.isPhoneNumber(binding.etPhone.getText().toString())) {
                    ToastUtil.showToast("请填写正确手机号");
                    return;
                }
                //倒计时
                myCountDownTimer.start();
                //获取验证码
                getCode();
            }
        });

        //协议
        binding.tvArgument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a link has already opened the web page, so clear the flag and leave the
                // checkbox as it is.
                if (isSpanClicked) {
                    isSpanClicked = false;
                    return;
                }
                if (isArgument == 0) {
                    isArgument = 1;
                    binding.tvArgument.setLeftDrawable(ActivityCompat.getDrawable(mContext,
                            com.brinovex.youxuan.R.mipmap.icon_check_true));
                } else {
                    isArgument = 0;
                    binding.tvArgument.setLeftDrawable(ActivityCompat.getDrawable(mContext,
                            com.brinovex.youxuan.R.mipmap.icon_check_false));
                }
            }
        });

        //注册
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure: empty phone, malformed
                // phone, empty code, password under 6 characters, and finally the agreement.
                if (binding.etPhone.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写正确手机号");
                    return;
                }
                if (!Utils.isPhoneNumber(binding.etPhone.getText().toString())) {
                    ToastUtil.showToast("请填写正确手机号");
                    return;
                }
                if (binding.etCode.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写验证码");
                    return;
                }

                // Only a minimum length of 6 is checked here.
                if (binding.etPssd.getText().toString().length() < 6) {
                    ToastUtil.showToast("请输入6-16位密码");
                    return;
                }
                // An unchecked agreement hands registration to the dialog, whose confirm button
                // calls onBtArgumentTrue.
                if (isArgument == 0) {   // 0 -- 未勾选   1 -- 勾选
                    hintBtDialog();
                    return;
                }
                setRegister();
            }
        });
    }

    //协议询问
    private void hintBtDialog() {
        // Hides the keyboard for all four fields so it does not cover the bottom dialog.
        KeyboardktUtils.hideKeyboard(binding.etPhone);
        KeyboardktUtils.hideKeyboard(binding.etCode);
        KeyboardktUtils.hideKeyboard(binding.etPssd);
        KeyboardktUtils.hideKeyboard(binding.etYqm);
        // The dialog is built once with this activity as its confirm listener and reused on later
        // submits.
        if (mLoginBottomDialog == null) {
            mLoginBottomDialog = new LoginBottomDialog(this, com.brinovex.youxuan.R.style.CustomBottomSheetDialogTheme);
            mLoginBottomDialog.setOnArgumentTrueInterface(this);
        }
        mLoginBottomDialog.show();
    }


    //注册接口
    private void setRegister() {
        // inviteCode is sent even when empty; only the phone, code and password were validated
        // before this point.
        JSONObject params = new JSONObject();
        try {
            params.put("phoneNumber", binding.etPhone.getText().toString());
            params.put("code", binding.etCode.getText().toString());
            params.put("password", binding.etPssd.getText().toString());
            params.put("inviteCode", binding.etYqm.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.USER_REGISTER, params.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject result) {
                // Only 200 counts as success; any other code shows the server's msg as a toast.
                if (code == 200) {
                    LogUtils.e("注册成功" + msg);
                    LoginActivity.forward(mContext);
                } else {
                    try {
                        ToastUtil.showToast(msg);
                    } catch (Exception e) {
                    }
                }
            }
            @Override
            public void netFailure(int status, String errMsg) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        });
    }

    //获取验证码接口
    private void getCode() {
        JSONObject params = new JSONObject();
        try {
            params.put("phoneNumber", binding.etPhone.getText().toString());
        } catch (JSONException e) {
            // Turns a JSON put failure into an unchecked exception instead of sending the request.
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.LOGIN_MSG, params.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject result) {
                if (code == 200) {
                    ToastUtil.showToast("验证码已发送，请注意查收～");
                    //弹起输入验证码
                    binding.etCode.setSelection(0);
                    KeyboardktUtils.showKeyboard(binding.etCode);
                } else {
                    try {
                        ToastUtil.showToast(msg);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void netFailure(int status, String errMsg) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    //弹窗触发
    @Override
    public void onBtArgumentTrue() {
        // Consent from the dialog checks the box and registers at once, with no second submit tap;
        // the field checks already passed before the dialog opened.
        isArgument = 1;
        binding.tvArgument.setLeftDrawable(ActivityCompat.getDrawable(mContext, com.brinovex.youxuan.R.mipmap.icon_check_true));
        setRegister();
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled on every tick, so repeat code requests are blocked until
            // onFinish runs.
            binding.tvGetCode.setClickable(false);
            // Shows whole seconds left; for example, 59500 ms shows 59秒.
            binding.tvGetCode.setText((millisUntilFinished / 1000L) + "秒");
        }

        @Override
        public void onFinish() {
            binding.tvGetCode.setText("重新获取");
            binding.tvGetCode.setClickable(true);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so they never update the views of a destroyed activity.
        if (myCountDownTimer == null) {
            return;
        }
        myCountDownTimer.cancel();
        myCountDownTimer = null;
    }

    public static void forward(Context context, String mPhone) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("mPhone", mPhone);
        context.startActivity(intent);
    }

}
