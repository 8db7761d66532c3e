package com.brinovex.youxuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brinovex.common.http.Constant;
import com.brinovex.youxuan.utils.PayUtils;
import com.brinovex.youxuan.utils.WechatShareUtils;

/**
 * WeChat hands its answers to this screen (shares) and to WXPayEntryActivity (payments), which it
 * finds by these names. A payment result goes to PayUtils' callback as type 2 (WeChat; Alipay is 1),
 * a sent share to the listener of that share. No UI: the screen finishes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && PayUtils.callback != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                PayUtils.callback.success(2);
            } else {
                PayUtils.callback.fail(2);
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WechatShareUtils.onShareSent();
        }
        finish();
    }
}
