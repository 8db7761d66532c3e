/*
 * Starts WeChat or Alipay payments from order data the caller passes in as strings. WeChat fields
 * come from a JSON object and are sent as a PayReq. Alipay's blocking call runs on a new thread.
 * Only the Alipay path reports back, through the single static callback set beforehand with
 * setPayCallback.
 */
package com.brinovex.youxuan.utils;

import android.app.Activity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtils {

    /**
     * One listener is shared by every payment and replaced on each set. It is read from the Alipay
     * worker thread.
     */
    public static PayCallback callback;

    public static void openWxpay(Activity aty, String data) {
        try {
            JSONObject appinfo = new JSONObject(data);
            IWXAPI api = WXAPIFactory.createWXAPI(aty, null);
            // The app id is registered before the install check and is read again for the request
            // below.
            api.registerApp(appinfo.getString("appid"));
            if (!api.isWXAppInstalled()) {
                Toast.makeText(aty, "安装微信后才可以使用微信支付!", Toast.LENGTH_LONG).show();
                // Returns without a request or a callback call.
                return;
            }
            PayReq request = new PayReq();
            request.appId = appinfo.getString("appid");
            request.partnerId = appinfo.getString("partnerid");
            request.prepayId = appinfo.getString("prepayid");
            request.packageValue = appinfo.getString("package");
            request.nonceStr = appinfo.getString("noncestr");
            request.timeStamp = appinfo.getString("timestamp");
            request.sign = appinfo.getString("sign");

            // openWxpay never calls the callback itself.
            api.sendReq(request);

        } catch (JSONException e) {
            // A missing key or malformed JSON ends here: nothing is sent and the callback is not
            // called.
            e.printStackTrace();
        }
    }

    public static void openAlipay(Activity aty, String data) {
        final String orderInfo = data;
        // payV2 blocks until the Alipay flow ends, so it runs off the calling thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(aty);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            PayResult payResult = new PayResult(result);
            String resultStatus = payResult.getResultStatus();
            // "9000" is Alipay's success status
            if (resultStatus.equals("9000")) {
                // The callback runs on the worker thread with type 1. For example, status "6001"
                // goes to fail(1).
                if (callback != null) {
                    callback.success(1);
                }
            } else {
                if (callback != null) {
                    callback.fail(1);
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public static void setPayCallback(PayCallback callback) {
        PayUtils.callback = callback;
    }

    public interface PayCallback {

        void success(int type);

        void fail(int type);
    }

}
