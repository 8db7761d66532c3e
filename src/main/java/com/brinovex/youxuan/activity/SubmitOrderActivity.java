/*
 * Shows a bargain item's checkout page, lets the user pick a delivery address and a payment
 * method, and places the order. initViews reads the bargain JSON, countdown and optional address
 * JSON from the Intent that forward builds. It then fills the price rows and either shows the
 * passed address or asks the server for the default one. createPayOrder posts the order, sets the
 * PayUtils callback and opens the WeChat or Alipay payment, and the result screen ends this
 * activity. A main-looper Handler ticks the countdown once a second until it reaches zero and then
 * posts an expiry event.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivitySubmitOrderBinding;
import com.brinovex.youxuan.dialog.SelectAddsDialog;
import com.brinovex.youxuan.model.AddressData;
import com.brinovex.youxuan.model.BargainDetailsBean;
import com.brinovex.youxuan.utils.PayUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderActivity extends BaseBindingActivity<ActivitySubmitOrderBinding> implements SelectAddsDialog.OnSelectAddsInterface {
    private BargainDetailsBean mBargainDetailsBean;
    private AddressData mAddressData;
    private SelectAddsDialog mAddsDialog;
    /**
     * 1 selects WeChat (the default) and 0 selects Alipay, which createPayOrder maps to "wechat"
     * or "alipay" and uses to pick the payment launcher.
     */
    private int paymentType = 1;

    /**
     * The three extras are read back under the same keys in initViews, where downTime is in
     * milliseconds and addrJson may be null or empty.
     */
    public static void forward(Context context, String bargainStr,long downTime,String addrJson){
        Intent intent = new Intent(context,SubmitOrderActivity.class);
        intent.putExtra("bargainStr",bargainStr);
        intent.putExtra("downTime",downTime);
        intent.putExtra("addrJson",addrJson);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // A missing extra gives 0, which hides the countdown row and starts no ticks.
        remainingTime = getIntent().getLongExtra("downTime",0);
        String addrJson = getIntent().getStringExtra("addrJson");
        if ((addrJson!=null)&&!(addrJson.isEmpty())){
            // A passed address skips the default-address request further down.
            mAddressData = JSON.parseObject(addrJson,AddressData.class);
        }

        // Any exception while starting the countdown is ignored, so the rest of the page setup
        // still runs.
        try {
            if (remainingTime > 0) {
                initDewnTime();
                binding.llayDownTime.setVisibility(View.VISIBLE);
            }else {
                binding.llayDownTime.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }

        mBargainDetailsBean = JSON.parseObject(getIntent().getStringExtra("bargainStr"),BargainDetailsBean.class);

        // The skeleton covers the page until an address is known; it is hidden at once for a
        // passed address, or in the default-address callbacks.
        binding.mGSkeletonRoot.mSkeletonRoot.setVisibility(View.VISIBLE);
       binding.relyAddress.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The dialog is built once and reused, and registering this activity as its
               // listener routes the user's choice to onSelectRes.
               if (mAddsDialog==null){
                   mAddsDialog = new SelectAddsDialog(mContext,R.style.BottomSheetDialog);
                   mAddsDialog.setOnSelectAddsInterface(SubmitOrderActivity.this);
               }
               mAddsDialog.setShow(mAddressData);
           }
       });

       binding.relyGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    GoodsDetailsActivity.forward(mContext,mBargainDetailsBean.getProductId());
                }catch (Exception e){

                }
            }
        });

       binding.btnBuy.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                // An order can't be built without an address, since createPayOrder reads its id.
                if (mAddressData==null){
                    ToastUtil.showToast("请选择收获地址");
                }else {
                    createPayOrder();
                }
           }
       });

       binding.relyAlipay.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Only the icons and paymentType change here; nothing is sent until the buy button
               // is pressed.
               paymentType = 0;
               binding.ivAlipay.setBackgroundResource(R.mipmap.icon_check_true);
               binding.ivWechat.setBackgroundResource(R.mipmap.icon_check_false);
           }
       });

       binding.relyWechat.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               paymentType = 1;
               binding.ivAlipay.setBackgroundResource(R.mipmap.icon_check_false);
               binding.ivWechat.setBackgroundResource(R.mipmap.icon_check_true);
           }
       });


       // initData needs mBargainDetailsBean, which is parsed above.
       initData();
       if (mAddressData==null){
           getDefaultAdds();
       }else {
           initAdds();
           binding.mGSkeletonRoot.mSkeletonRoot.setVisibility(View.GONE);
       }
        LogUtils.e("跳转提交订单");
    }

    private void initData(){
        binding.mIvGoods.setImageURI(mBargainDetailsBean.getMainImage());
        binding.tvGoodsTitle.setText(mBargainDetailsBean.getProductName());
        binding.tvMoney.setText("￥"+mBargainDetailsBean.getOriginalPrice());
        binding.tvTotalMoney.setText("￥"+mBargainDetailsBean.getOriginalPrice());
        // The discount is the original price minus the target price, computed as decimals and shown
        // with two places. For example, 100 and 60 give "-￥40.00".
        binding.tvDiscountMoney.setText("-￥"+BigDecimal.valueOf(Double.valueOf(mBargainDetailsBean.getOriginalPrice())).subtract(BigDecimal.valueOf(Double.valueOf(mBargainDetailsBean.getTargetPrice()))).setScale(2, RoundingMode.HALF_UP).toPlainString());
        binding.tvPayMoney.setText("￥"+mBargainDetailsBean.getTargetPrice());
    }

    /**
     * Posts the user id, then takes the first address whose isDefault is non-zero. If none
     * qualifies, mAddressData stays null and the select-address prompt remains.
     */
    private void getDefaultAdds(){
        JSONObject data = new JSONObject();
        try {
            data.put("userId",SPUtils.getUserId());
        } catch (JSONException e) {
            // Putting a String key can't realistically fail, so any error is surfaced as an
            // unchecked exception.
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_ADDS, data.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int state, String message, JSONObject data) {
                if (state==200){
                    try {
                        List<AddressData> resData = JSON.parseArray(data.getJSONArray("data").toString(),AddressData.class);
                        if ((resData!=null)&&(resData.size()>0)){
                            // use the first address marked as default
                            for (AddressData addressData : resData) {
                                if (!(addressData.getIsDefault()==0)){
                                    mAddressData = addressData;
                                    initAdds();
                                    break;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed response leaves mAddressData as it was.
                        e.printStackTrace();
                    }

                }else {
                    try {
                        ToastUtil.showToast(message);
                    }catch (Exception e){

                    }
                }
                // Runs for every success path, including a malformed or empty list or a non-200
                // state, so the skeleton never stays up after a reply.
                binding.mGSkeletonRoot.mSkeletonRoot.setVisibility(View.GONE);
            }

            @Override
            public void netFailure(int state, String message) {
                binding.mGSkeletonRoot.mSkeletonRoot.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSelectRes(AddressData addressData) {
        // Replaces whatever address was passed in, chosen by default, or picked before.
        mAddressData = addressData;
        initAdds();
    }
    /**
     * Needs mAddressData to be non-null. Province, city and detailed address are joined with no
     * separator.
     */
    private void initAdds(){
        binding.tvAddsUserInfo.setText("收货人："+mAddressData.getRecipient() +" "+mAddressData.getPhoneNumber());
        binding.tvAddsInfo.setText(mAddressData.getProvince() +mAddressData.getCity()+mAddressData.getDetailedAddress());
        binding.tvSelectAddress.setVisibility(View.GONE);
        binding.tvAddsUserInfo.setVisibility(View.VISIBLE);
        binding.tvAddsInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
    /**
     * Event code 4 only reloads the dialog's address list, and only if the dialog has been opened
     * once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode()==4){
            if (mAddsDialog!=null){
                mAddsDialog.refreshList();
            }
        }
    }

    /**
     * Sends the target price as a string in totalPrice and leaves remark empty. It needs both
     * mBargainDetailsBean and mAddressData to be set.
     */
    private void createPayOrder(){
        JSONObject data = new JSONObject();
        try {
            data.put("userId", SPUtils.getUserId());
            data.put("productId", mBargainDetailsBean.getProductId());
            data.put("barginInitiationRecordsId", mBargainDetailsBean.getBarginInitiationRecordsId());
            data.put("addressId", mAddressData.getAddressId());
            data.put("paymentMethod", paymentType==0?"alipay":"wechat");
            data.put("totalPrice", ""+mBargainDetailsBean.getTargetPrice());
            data.put("remark", "");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        XMHTTP.jsonPost(Constant.CREATE_PAY_ORDER, data.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int state, String message, JSONObject data) {
                try{
                    if (state==200){
                        try {
                            // Posted as soon as the server accepts the order, before the order
                            // number is read or payment opens; errors from sending it are ignored.
                            EventBusUtil.sendEvent(new Event(10));
                        }catch (Exception e){

                        }
                        // The order number is kept for both result paths of the payment callback.
                        String orderNo = data.getJSONObject("data").getString("orderNo");

                        PayUtils.setPayCallback(new PayUtils.PayCallback() {
                            @Override
                            public void success(int payType) {
                                // Passes 1 for a paid order and 0 for a failed one; in both cases
                                // this page is closed.
                                PayResultActivity.forward(mContext,"" + orderNo,1);
                                finish();
                            }
                            @Override
                            public void fail(int payType) {
                                PayResultActivity.forward(mContext,"" + orderNo,0);
                                finish();
                            }
                        });

                        // Opened after the callback is set: an answer that comes back at once
                        // (payV2 runs on its own thread) must find this order's callback.
                        if (paymentType == 1) {
                            PayUtils.openWxpay(SubmitOrderActivity.this,data.getJSONObject("data").getString("wechat"));
                        }else {
                            PayUtils.openAlipay(SubmitOrderActivity.this,data.getJSONObject("data").getString("alipay"));
                        }
                    }else {
                        ToastUtil.showToast(message);
                    }
                }catch (JSONException e){
                    // A missing "data", "orderNo" or payment string is rethrown as an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }
            }

            // A network failure shows nothing and leaves the page as it is.
            @Override
            public void netFailure(int state, String message) {

            }
        });
    }


//-----------------------------------------------倒计时--------------------------------------------
    private void initDewnTime() {
        LogUtils.e("倒计时时长"+remainingTime);
        if (remainingTime > 0) {
            startUpdate();
        }
    }

    /**
     * Each tick subtracts 1000 ms and schedules the next one a second later. At zero or below it
     * shows the expired text, posts event 6 with the order number and stops rescheduling.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (remainingTime > 0) {
                remainingTime -= 1000;
                updateTimeText();
                sendEmptyMessageDelayed(0, 1000);
            } else {
                binding.tvDtContent.setText("00:00订单已失效");
                EventBusUtil.sendEvent(new Event(6, mBargainDetailsBean.getOrderNo()));
            }
        }
    };
    /**
     * The first message is handled without delay. For example, 65000 ms shows "01:05" and then
     * "01:04" at once, and counts down by one second after that.
     */
    private void startUpdate() {
        updateTimeText();
        handler.sendEmptyMessage(0);
    }

    private long remainingTime;
    private void updateTimeText() {
        // Hours are dropped: 3725000 ms gives minutes (3725000 % 3600000) / 60000 = 2 and seconds
        // 5000 / 1000 = 5, so "02:05". A last step from 500 to -500 still shows "00:00", because
        // Java's remainder keeps the sign and the division truncates to 0.
        int minutes = (int) ((remainingTime % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) ((remainingTime % (1000 * 60)) / 1000);
        binding.tvDtContent.setText(String.format("%02d:%02d", minutes, seconds));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面销毁时，停止倒计时
        if (handler != null) {
            // Clearing the queue stops further ticks, so no expiry event or text update comes from
            // a destroyed page.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
