/*
 * Lets the user withdraw part of a balance that arrives as the "totalMoney" intent extra. On every
 * resume, getUploadImg asks the server which payment codes the user has uploaded and sets the
 * WeChat and Alipay flags from the reply. The confirm button checks real-name status, then the
 * code for the selected channel, then the amount, and only then opens TxApplyDialog. The dialog
 * answers through onPssdResult, which calls submit. On success, submit opens TxApplyResActivity,
 * posts Event(8) and closes this screen.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityTxApplyBinding;
import com.brinovex.youxuan.dialog.TxApplyDialog;
import com.brinovex.youxuan.model.PaymentCodeResData;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TxApplyActivity extends BaseBindingActivity<ActivityTxApplyBinding> implements TxApplyDialog.OnTxCheckPssdResultInterface {
    /**
     * Selected channel: 0 means WeChat and 1 means Alipay. It starts as WeChat and is sent by
     * submit as "paymentMethod".
     */
    private int paymentType = 0;
    /**
     * Set to 1 when the last successful payment-code reply listed "wechat". It stays 0 until a
     * reply arrives, so a click before then is treated as having no code.
     */
    private int isWxCode = 0;
    private int isAlipayCode = 0;

    /**
     * totalMoney must be a decimal string, because the confirm check parses it with Double.valueOf
     * to use it as the upper bound.
     */
    public static void forward(Context context, String totalMoney) {
        Intent intent = new Intent(context, TxApplyActivity.class);
        intent.putExtra("totalMoney", totalMoney);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);//设置statusBar为透明
        StatusBarUtil.setLightMode(this);//设置状态栏深色字体图标
        initActionBar();
        binding.tvTxTotalMoney.setText(getIntent().getStringExtra("totalMoney"));
        binding.ivAppbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the whole balance into the amount field, so the amount equals the limit
                // and passes the "greater than" check.
                binding.tvTxMoney.setText(binding.tvTxTotalMoney.getText().toString());
            }
        });
        // Checks run in a fixed order and stop at the first failure. For example, with total
        // "100.00" and input "100.5", the amount passes the numeric and positive checks but fails
        // the limit check, because 100.5 > 100.0.
        binding.btnTure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先判断用户是否实名认证，未认证不能提现
                if (SPUtils.getUserInfo().getRealNameStatus() != 1) {
                    ToastUtil.showToast("请完成实名认证后可发起提现");
                    AuthRealActivity.forward(mContext);
                } else if (isAlipayCode == 0 && isWxCode == 0) {
                    // The refetch is asynchronous, so the flags change only when its reply
                    // arrives; this click still stops here.
                    getUploadImg();
                    ToastUtil.showToast("请上传收款码后重试~");
                    TxAccountActivity.forward(mContext);
                } else if (isWxCode == 0 && paymentType == 0) {
                    getUploadImg();
                    ToastUtil.showToast("请上传微信收款码后重试~");
                    TxAccountActivity.forward(mContext);
                } else if (isAlipayCode == 0 && paymentType == 1) {
                    getUploadImg();
                    ToastUtil.showToast("请上传支付宝收款码后重试~");
                    TxAccountActivity.forward(mContext);
                } else if (binding.tvTxMoney.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写提现金额");
                } else if (!isNumber(binding.tvTxMoney.getText().toString())) {
                    ToastUtil.showToast("请填写正确的提现金额");
                } else if (Double.valueOf(binding.tvTxMoney.getText().toString()) <= 0) {
                    ToastUtil.showToast("提现金额不能为0");
                } else if (Double.valueOf(binding.tvTxMoney.getText().toString()) > Double.valueOf(binding.tvTxTotalMoney.getText().toString())) {
                    ToastUtil.showToast("提现金额不能大于可提现金额");
                } else {
                    // The withdrawal is not sent here: the dialog reports back through
                    // onPssdResult, and that method sends the request.
                    TxApplyDialog mTxApplyDialog = new TxApplyDialog(mContext);
                    mTxApplyDialog.setOnTxCheckPssdResultInterface(TxApplyActivity.this);
                    mTxApplyDialog.show();
                }
            }
        });
        binding.relyWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions from swapping the check icons are ignored; the selection has already
                // changed by then.
                paymentType = 0;
                try {
                    binding.ivAlipay.setImageResource(R.mipmap.icon_check_false);
                    binding.ivWechat.setImageResource(R.mipmap.icon_check_true);
                } catch (Exception e) {
                }
            }
        });
        binding.relyAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentType = 1;
                try {
                    binding.ivAlipay.setImageResource(R.mipmap.icon_check_true);
                    binding.ivWechat.setImageResource(R.mipmap.icon_check_false);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The codes are refetched on every resume, so returning from TxAccountActivity after an
        // upload updates the flags.
        super.onResume();
        //获取上传的收款码图片
        getUploadImg();
    }

    /**
     * Returns whether Double.parseDouble accepts the text: "12.5" gives true and "12,5" gives
     * false.
     */
    private boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Flags are reset and set again from each successful reply. Methods other than "alipay" and
     * "wechat" are ignored, and any exception while parsing stops the update where it happened.
     */
    private void getUploadImg() {
        JSONObject jsonParams = new JSONObject();
        try {
            // A JSONException is only logged, and the request is still sent.
            jsonParams.put("userId", SPUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.GET_PAYMENT_CODE, jsonParams.toString(), false, new HttpCallback() {

            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                try {
                    if (code == 200) {
                        // Reads the array under the "data" key of the reply object and maps each
                        // element to PaymentCodeResData.
                        List<PaymentCodeResData> paymentCodeResData = JSON.parseArray(data.getJSONArray("data").toString(), PaymentCodeResData.class);
                        isAlipayCode = 0;
                        isWxCode = 0;
                        if (paymentCodeResData.size() >= 0) {
                            for (PaymentCodeResData paymentCodeData : paymentCodeResData) {
                                if (paymentCodeData.getPaymentMethod().equals("alipay")) {
                                    isAlipayCode = 1;
                                }
                                if (paymentCodeData.getPaymentMethod().equals("wechat")) {
                                    isWxCode = 1;
                                }
                            }
                        }
                    } else {
                        // A non-200 reply leaves both flags as they were before the call.
                        ToastUtil.showToast(msg);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                // A network failure also leaves the flags unchanged.
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        });
    }

    /**
     * 初始化状态栏高度
     */
    protected void initActionBar() {
        // The status bar is made translucent in initViews, so this spacer is sized to its height
        // to keep the content from lying under it.
        ViewGroup.LayoutParams params = binding.viewAppbarStatus.getLayoutParams();
        params.height = Utils.getStatusBarHeight(this);
        binding.viewAppbarStatus.setLayoutParams(params);
    }

    /**
     * 提现申请提交
     */
    private void submit(String txMoney) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("userId", SPUtils.getUserId());
            // The amount is sent as the entered string, not as the parsed double used by the
            // checks.
            jsonParams.put("amount", txMoney);
            jsonParams.put("paymentMethod", paymentType == 0 ? "wechat" : "alipay");
        } catch (JSONException e) {
            // Failing to build the body throws before any request is made.
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.SUBMIT_TX, jsonParams.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                if (code == 200) {
                    // Opens the result screen, notifies subscribers with Event(8), then finishes,
                    // so Back from the result screen does not return to this form.
                    TxApplyResActivity.forward(mContext);
                    EventBusUtil.sendEvent(new Event(8));
                    finish();
                } else {
                    try {
                        ToastUtil.showToast(msg);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    @Override
    public void onPssdResult() {
        //提现申请提交
        submit(binding.tvTxMoney.getText().toString());
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }
}
