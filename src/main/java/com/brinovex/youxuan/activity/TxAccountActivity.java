/*
 * Shows whether the user has uploaded a WeChat and an Alipay payment QR code, and opens the
 * setting screen for either. On every resume, getUploadImg posts the user id and fills four string
 * fields and the status labels from the returned list. The click handlers pass those fields on to
 * PaymentSettingActivity, with 0 for WeChat and 1 for Alipay.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityTxAccountBinding;
import com.brinovex.youxuan.model.PaymentCodeResData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TxAccountActivity extends BaseBindingActivity<ActivityTxAccountBinding> {

    public static void forward(Context context){
        Intent intent = new Intent(context,TxAccountActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initViews() {


        binding.relyWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image and status are null until a WeChat entry has arrived, so empty strings
                // are passed in their place.
                PaymentSettingActivity.forward(mContext,0,(paymentWechatImg==null?"":paymentWechatImg),(paymentWechatStatus==null?"":paymentWechatStatus));
            }
        });

        binding.relyAlipay.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               PaymentSettingActivity.forward(mContext,1,(paymentAlipayImg==null?"":paymentAlipayImg),(paymentAlipayStatus==null?"":paymentAlipayStatus));
           }
       });

    }

    /**
     * Running on each resume refreshes the labels after the user returns from
     * PaymentSettingActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUploadImg();
    }

    /**
     * These four fields stay null until the server returns an entry for their method, and they
     * keep the last values seen across later refreshes.
     */
    private String paymentWechatImg;
    private String paymentWechatStatus;
    private String paymentAlipayStatus;
    private String paymentAlipayImg;

    private void getUploadImg(){
        JSONObject data = new JSONObject();
        try {
            // A failure to build the body is only logged, and the request is still sent.
            data.put("userId",SPUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.GET_PAYMENT_CODE, data.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int state, String message, JSONObject data) {
                try{
                    if (state ==200) {
                        // A missing "data" array throws here and ends up in the catch below, which
                        // shows the retry notice.
                        List<PaymentCodeResData> resData = JSON.parseArray(data.getJSONArray("data").toString(),PaymentCodeResData.class);
                        if (resData.size()>=0){
                            // Only "alipay" and "wechat" entries are used, and a later entry of
                            // the same method overwrites an earlier one. An entry with a null
                            // method is skipped; any other exception ends the loop with a notice.
                            for (PaymentCodeResData codeResData : resData) {
                                if ("alipay".equals(codeResData.getPaymentMethod())){
                                    paymentAlipayImg = codeResData.getQrcodeImage();
                                    paymentAlipayStatus = codeResData.getAuditStatus();
                                    // Labels are only ever set to uploaded here. A method with no
                                    // entry in a later reply keeps its earlier label and fields.
                                    binding.tvAlipayStatus.setText("已上传");
                                    binding.tvAlipayStatus.setTextColor(ActivityCompat.getColor(mContext,R.color.colorPrimaryDart));
                                }else if ("wechat".equals(codeResData.getPaymentMethod())){
                                    paymentWechatImg = codeResData.getQrcodeImage();
                                    paymentWechatStatus = codeResData.getAuditStatus();
                                    binding.tvWechatStatus.setText("已上传");
                                    binding.tvWechatStatus.setTextColor(ActivityCompat.getColor(mContext,R.color.colorPrimaryDart));
                                }
                            }
                        }
                    }else {
                        ToastUtil.showToast(message);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
                }

            }

            @Override
            public void netFailure(int state, String message) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        });
    }
}
