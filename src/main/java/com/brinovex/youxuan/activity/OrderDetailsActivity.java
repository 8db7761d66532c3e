/*
 * Shows the details of one order, fetched from the server by its order number, and lets the user
 * copy the order number, change the delivery address, open the product and enlarge the logistics
 * image. initViews reads the order number, shows a skeleton and calls getOrderDetails. A 200 reply
 * is parsed into mOrderDetailsBean, and initData redraws every section for orderStatus 0 to 4. For
 * status 0 a main-looper Handler counts remainingTime down one second per tick and, at zero, posts
 * an event with code 6. onEventCome handles that code and others by changing the shared bean in
 * place and redrawing, or by reloading it.
 */
package com.brinovex.youxuan.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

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
import com.brinovex.youxuan.databinding.ActivityOrderDetailsBinding;
import com.brinovex.youxuan.dialog.SelectAddsDialog;
import com.brinovex.youxuan.model.AddressData;
import com.brinovex.youxuan.model.OrderDetailsBean;

import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseBindingActivity<ActivityOrderDetailsBinding> implements SelectAddsDialog.OnSelectAddsInterface {

    /**
     * Starts this screen with the order number under the "orderNo" extra, which initViews reads
     * back.
     */
    public static void forward(Context context, String orderNo){
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderNo",orderNo);
        context.startActivity(intent);
    }

    /**
     * Taken from the intent, not from the bean. It is sent in both the detail and the
     * address-update requests, and carried by the timeout event.
     */
    private String orderNo;
    /**
     * Null until the first successful fetch, which is why the click handlers check it first. Each
     * reload replaces it whole. Event handlers and the address update change it in place before
     * redrawing.
     */
    private OrderDetailsBean mOrderDetailsBean;

    /**
     * The status bar is made translucent in initViews, so content would draw beneath it. This
     * placeholder view is sized to the status bar height to push the title bar below it.
     */
    protected void initActionBar() {
        ViewGroup.LayoutParams params = binding.viewAppbarStatus.getLayoutParams();
        params.height = Utils.getStatusBarHeight(this);
        binding.viewAppbarStatus.setLayoutParams(params);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        initActionBar();
        binding.ivAppbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The skeleton is hidden only in initData after a non-null bean arrives, so it stays up
        // while the request is pending and after a failed one.
        binding.mGSkeletonRoot.mSkeletonRoot.setVisibility(View.VISIBLE);

        orderNo = getIntent().getStringExtra("orderNo");
        binding.tvOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the fetch completes there is nothing to copy, so the tap is ignored.
                if (mOrderDetailsBean==null)return;
                copyText(mOrderDetailsBean.getOrderNo());
            }
        });
        binding.relyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOrderDetailsBean==null)return;
                // The address can be changed only for status 0 (awaiting payment) and status 1
                // (awaiting shipment). These are the same two states in which initData shows
                // tvAddsUpdate.
                if (mOrderDetailsBean.getOrderStatus() != 0 && mOrderDetailsBean.getOrderStatus() != 1) {
                    return;
                }
                // The dialog is created on first use and then reused. Event code 4 refreshes its
                // list only once it exists.
                if (mAddsDialog == null) {
                    mAddsDialog = new SelectAddsDialog(mContext, R.style.BottomSheetDialog);
                    mAddsDialog.setOnSelectAddsInterface(OrderDetailsActivity.this);
                }
                mAddsDialog.setShow(mOrderDetailsBean.getAddressInfo());
            }
        });
        binding.relyGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before loading, when mOrderDetailsBean is still null, throws inside the
                // try and is swallowed, so nothing opens.
                try {
                    GoodsDetailsActivity.forward(mContext,mOrderDetailsBean.getProductId());
                }catch (Exception e){}
            }
        });

        getOrderDetails();
    }

    public void copyText(String text) {
        // 获取系统剪贴板服务
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建剪贴板数据
        ClipData clip = ClipData.newPlainText("copy_text", text); // "copy_text" 为剪贴板标签
        // 将数据设置到剪贴板
        clipboard.setPrimaryClip(clip);
        ToastUtil.showToast("已复制到剪切板");
    }

    /**
     * Posts userId and orderNo as a JSON body. It is called from initViews and again for event
     * codes 10 and 11. On code 200 the "data" object is parsed with fastjson and rendered through
     * initData. Any other code shows the server's message.
     */
    private void getOrderDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("orderNo", orderNo);
        } catch (JSONException e) {
            // put with these literal keys and values does not normally throw, so this rethrow
            // stays a guard and never acts as a path to show an error.
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_ORDER_DETAILS, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject response) {
                if (code == 200) {
                    try {
                        JSONObject data = response.getJSONObject("data");
                        // Replacing the bean discards any local changes made by earlier events,
                        // such as a status set by code 6 or 7, in favour of the server's values.
                        mOrderDetailsBean = JSON.parseObject(data.toString(), OrderDetailsBean.class);
                        initData();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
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

    /**
     * Joins the three strings and colours only the middle part. For example, "剩余" + "3天" + "自动收货"
     * gives start = 2 and end = 4, so just "3天" takes the colour.
     */
    public SpannableString getColorMiddleText(String leftText, String middleText, String rightText, int color) {
        // 1. 拼接完整文本
        String fullText = leftText + middleText + rightText;

        // 2. 创建SpannableString
        SpannableString spannableString = new SpannableString(fullText);

        // 3. 计算中间文本的位置
        int start = leftText.length();
        int end = start + middleText.length();

        // 4. 设置中间文本的颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(
                colorSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // 表示跨度不会影响前后文本
        );

        // 5. 返回处理后的SpannableString
        return spannableString;
    }

    /**
     * Redraws the whole screen from mOrderDetailsBean. Each status branch sets the shared views to
     * both visible and gone, so a redraw after a status change (for example 0 to 4) hides what the
     * earlier state showed. The body sits inside one try with an empty catch. A throw, for example
     * from initAdds when there is no address, stops rendering silently at that point.
     */
    private void initData() {
        if (mOrderDetailsBean==null){
            ToastUtil.showToast("获取数据失败，请稍后重试~");
            return;
        }
        // This runs before the try, so the skeleton goes away even if a later step throws.
        binding.mGSkeletonRoot.mSkeletonRoot.setVisibility(View.GONE);
        try {
            initAdds();


            binding.mIvGoods.setImageURI(mOrderDetailsBean.getMainImage());
            binding.tvGoodsTitle.setText(mOrderDetailsBean.getProductName());
            // The goods line and the paid amount both show totalPrice. The total line shows
            // originalPrice, and bargainDiscount is shown with a minus sign.
            binding.tvGoodsGg.setText("共"+mOrderDetailsBean.getQuantity()+"件商品");
            binding.tvGoodsMoney.setText("￥"+mOrderDetailsBean.getTotalPrice());
            binding.tvTotalMoney.setText("￥"+mOrderDetailsBean.getOriginalPrice());
            binding.tvKjMoney.setText("-￥"+mOrderDetailsBean.getBargainDiscount());
            binding.tvPayMoney.setText("￥"+mOrderDetailsBean.getTotalPrice());

            binding.tvOrderNum.setText(mOrderDetailsBean.getOrderNo());
            binding.tvOrderTime.setText(mOrderDetailsBean.getCreateTime());
            if (mOrderDetailsBean.getPayTime()!=null){
                // The empty-string prefix turns whatever getPayTime returns into text before it is
                // set on the view.
                binding.tvPayTime.setText(""+mOrderDetailsBean.getPayTime());
                binding.relyPayTime.setVisibility(View.VISIBLE);
            }else {
                binding.tvPayTime.setText("-");
                binding.relyPayTime.setVisibility(View.GONE);
            }
            if (mOrderDetailsBean.getShippingTime()!=null){
                binding.tvFhTime.setText(mOrderDetailsBean.getShippingTime());
            }else {
                binding.tvFhTime.setText("-");
            }
            if (mOrderDetailsBean.getFinishTime()!=null){
                binding.tvCjTime.setText(mOrderDetailsBean.getFinishTime());
            }else {
                binding.tvCjTime.setText("-");
            }
            if (mOrderDetailsBean.getPayType()!=null&&!mOrderDetailsBean.getPayType().isEmpty()){
                binding.tvPayType.setText(mOrderDetailsBean.getPayType());
            }else {
                binding.tvPayType.setText("-");
            }
            // Any status other than 0 cancels a running countdown. This happens when event 6 or 7
            // changes the status and initData runs again.
            if (mOrderDetailsBean.getOrderStatus()!=0){
                handler.removeMessages(0);
            }
            if (mOrderDetailsBean.getOrderStatus()==0){
                binding.tvOrderStatus.setText("等待付款");
                binding.tvOrderStatus.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvDefaultColor));

                binding.tvOrderHint.setText("");
                binding.tvOrderHint.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));

                binding.tvAddsUpdate.setVisibility(View.VISIBLE);
                binding.llayWl.setVisibility(View.GONE);
                binding.relyFhsj.setVisibility(View.GONE);
                binding.relyCjsj.setVisibility(View.GONE);
                // Both times come from the server, so the countdown does not depend on the device
                // clock. For example, autoCloseTime 1,000,900,000 and currentTime 1,000,000,000
                // give 900,000 ms, shown as 15:00.
                long result = mOrderDetailsBean.getAutoCloseTime() - mOrderDetailsBean.getCurrentTime();
                // Only the exact values -2 and -1 match these branches, and the -2 branch changes
                // no view. Any other negative value falls to the else branch, where initDewnTime
                // starts nothing and tvDtContent keeps its earlier text.
                if (result == -2) {
                    System.out.println("时间格式解析失败");
                } else if (result == -1) {
                    System.out.println("已过去15分钟，超时");
                    binding.tvOrderHint.setText("");
                    binding.tvDtPre.setVisibility(View.VISIBLE);
                    binding.tvDtSuffix.setVisibility(View.VISIBLE);
                    binding.tvDtContent.setVisibility(View.VISIBLE);
                    binding.tvDtContent.setText("00:00");
                } else {
                    try {
                        System.out.println("剩余倒计时毫秒数：" + result);
                        System.out.println("剩余时间（分:秒）：" + Utils.formatCountdown(result));
                        remainingTime = result;
                        binding.tvOrderHint.setText("");
                        binding.tvDtPre.setVisibility(View.VISIBLE);
                        binding.tvDtSuffix.setVisibility(View.VISIBLE);
                        binding.tvDtContent.setVisibility(View.VISIBLE);
                        // The countdown views are made visible first. initDewnTime then starts
                        // ticking only when remainingTime is above zero.
                        initDewnTime();
                    }catch (Exception e){
                        binding.tvOrderHint.setText("");
                        binding.tvDtPre.setVisibility(View.GONE);
                        binding.tvDtSuffix.setVisibility(View.GONE);
                        binding.tvDtContent.setVisibility(View.GONE);
                    }
                }
            }else if (mOrderDetailsBean.getOrderStatus() == 1){
                binding.tvOrderStatus.setText("等待卖家发货");
                binding.tvOrderStatus.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvDefaultColor));

                binding.tvOrderHint.setText("商品正在打包中，请耐心等待");
                binding.tvOrderHint.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));

                binding.tvAddsUpdate.setVisibility(View.VISIBLE);
                binding.llayWl.setVisibility(View.GONE);
                binding.relyFhsj.setVisibility(View.GONE);
                binding.tvDtPre.setVisibility(View.GONE);
                binding.tvDtSuffix.setVisibility(View.GONE);
                binding.tvDtContent.setVisibility(View.GONE);
                binding.relyCjsj.setVisibility(View.GONE);
            }else if (mOrderDetailsBean.getOrderStatus() == 2){
                binding.relyFhsj.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText("已发货");
                binding.tvOrderStatus.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvDefaultColor));
                if (mOrderDetailsBean.getAutoReceiptText()!=null){
                    try {
                        SpannableString spannableString = getColorMiddleText("剩余", mOrderDetailsBean.getAutoReceiptText(), "自动收货", ActivityCompat.getColor(mContext, R.color.colorPrimaryDart));
                        binding.tvOrderHint.setText(spannableString);
                    }catch (Exception e){}
                }else {
                    binding.tvOrderHint.setText("");
                }
                binding.tvOrderHint.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));
                binding.llayWl.setVisibility(View.VISIBLE);
               if (mOrderDetailsBean.getLogisticsInformation()!=null){
                   binding.mIvWlinfo.setImageURI(mOrderDetailsBean.getLogisticsInformation());
                   binding.mIvWlinfo.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           try {
                               ArrayList<String> strings = new ArrayList<String>();
                               strings.add(mOrderDetailsBean.getLogisticsInformation());
                               GalleryAtivity.forward(mContext,strings,0);
                           }catch (Exception e){}
                       }
                   });
               }else {
                   // An empty URI clears the image when the order has no logistics information.
                   binding.mIvWlinfo.setImageURI("");
               }
                binding.tvAddsUpdate.setVisibility(View.GONE);

                binding.tvDtPre.setVisibility(View.GONE);
                binding.tvDtSuffix.setVisibility(View.GONE);
                binding.tvDtContent.setVisibility(View.GONE);
                binding.relyCjsj.setVisibility(View.GONE);
            }else if (mOrderDetailsBean.getOrderStatus() == 3){
                binding.relyFhsj.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText("交易已完成");
                binding.tvOrderStatus.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvDefaultColor));

                binding.tvOrderHint.setText("期待您的再次光临");
                binding.tvOrderHint.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));


                binding.tvAddsUpdate.setVisibility(View.GONE);
                binding.llayWl.setVisibility(View.GONE);

                binding.tvDtPre.setVisibility(View.GONE);
                binding.tvDtSuffix.setVisibility(View.GONE);
                binding.tvDtContent.setVisibility(View.GONE);

                binding.relyCjsj.setVisibility(View.VISIBLE);
            }else if (mOrderDetailsBean.getOrderStatus() == 4){
                binding.relyFhsj.setVisibility(View.GONE);
                binding.tvOrderStatus.setText("订单已关闭");
                binding.tvOrderStatus.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvGrandSonColor));
                if (mOrderDetailsBean.getRemark()!=null){
                    binding.tvOrderHint.setText(mOrderDetailsBean.getRemark());
                }else {
                    binding.tvOrderHint.setText("");
                }
                binding.tvOrderHint.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvGrandSonColor));

                binding.tvAddsUpdate.setVisibility(View.GONE);
                binding.llayWl.setVisibility(View.GONE);

                binding.tvDtPre.setVisibility(View.GONE);
                binding.tvDtSuffix.setVisibility(View.GONE);
                binding.tvDtContent.setVisibility(View.GONE);
                binding.relyCjsj.setVisibility(View.GONE);
            }
            // Runs after the status branches and switches the header between the shipped style and
            // the plain style.
            initWlInfoUI();
            // Passes the order's number, status, product id, record id and id to the action-button
            // holder, so its buttons match the state just rendered.
            binding.mBtnsViewHolder.setOrderInfo(mOrderDetailsBean.getOrderNo(),"0",mOrderDetailsBean.getOrderStatus(),mOrderDetailsBean.getProductId(),mOrderDetailsBean.getBargaIninitiationRecordsId(),mOrderDetailsBean.getId(),1);
        }catch (Exception e){}
    }

    /**
     * Only status 2 gets the logistics header: transparent bars, the logistics views shown and the
     * top info hidden. Every other status gets white bars and the card background. Both branches
     * set every property, so a redraw after a status change resets them.
     */
    private void initWlInfoUI(){
        if (mOrderDetailsBean.getOrderStatus() == 2){
            binding.relyTitleBar.setBackgroundResource(com.brinovex.common.R.color.transparent);
            binding.viewAppbarStatus.setBackgroundResource(com.brinovex.common.R.color.transparent);

            binding.viewWl.setVisibility(View.VISIBLE);
            binding.ivWl.setVisibility(View.VISIBLE);

            binding.relyWhiteRoot.setBackgroundResource(com.brinovex.common.R.color.transparent);
            binding.viewTopInfo.setVisibility(View.GONE);
        }else {
            binding.relyTitleBar.setBackgroundResource(com.brinovex.common.R.color.white);
            binding.viewAppbarStatus.setBackgroundResource(com.brinovex.common.R.color.white);

            binding.viewWl.setVisibility(View.GONE);
            binding.ivWl.setVisibility(View.GONE);

            binding.relyWhiteRoot.setBackgroundResource(R.drawable.bg_order_details_wlinfo);
            binding.viewTopInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true for the base class's EventBus registration check. onEventCome depends on this.
     */
    @Override
    public boolean isRegisterEventBus(){
        return true;
    }

    /**
     * Runs on the main thread. Code 6 marks the order closed and 7 marks it complete, both
     * redrawing locally without a request. Code 9 closes the screen, 4 refreshes the address
     * dialog's list, and 10 and 11 reload from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event){
        if (event.getCode() == 6){
            //关闭
            try {
                // The try covers an event that arrives before the bean has loaded. Redrawing with
                // status 4 also cancels the countdown.
                mOrderDetailsBean.setOrderStatus(4);
                mOrderDetailsBean.setRemark("关闭原因：用户主动取消");
                initData();
            }catch (Exception e){}
        } else if(event.getCode() == 7){
            //完成交易
            mOrderDetailsBean.setOrderStatus(3);
            try {
                // The finish time is set to the device's current time, since no reload follows
                // this event.
                mOrderDetailsBean.setFinishTime(Utils.getCurrentTime());
            }catch (Exception e){}
            initData();
        }else if (event.getCode() == 9){
            try {
                finish();
            }catch (Exception e){}
        }else if (event.getCode() == 4) {
            if (mAddsDialog!=null){
                mAddsDialog.refreshList();
            }
        } else if (event.getCode() == 11){
            try {
                getOrderDetails();
            }catch (Exception e){}
        }else if (event.getCode() == 10){
            try {
                getOrderDetails();
            }catch (Exception e){}
        }
    }

    /**
     * Created lazily by the address row's click handler. Null until the first tap.
     */
    private SelectAddsDialog mAddsDialog;
    @Override
    public void onSelectRes(AddressData itemAdds) {
        if (mOrderDetailsBean==null)return;
        updateOdAdds(itemAdds);
    }
    /**
     * Sends orderNo and the chosen addressId. The bean takes the new address only after a 200
     * reply, and only the address rows are redrawn. On any other reply the shown address stays as
     * it was.
     */
    private void updateOdAdds(AddressData itemAdds){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("addressId", itemAdds.getAddressId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.UPDATE_ORDER_ADDS, jsonObject.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject response) {
                if (code == 200) {
                    mOrderDetailsBean.setAddressInfo(itemAdds);
                    initAdds();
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
    /**
     * Shows the recipient and phone separated by two spaces, then province, city and detailed
     * address joined with no separator. A null address throws here, which initData's catch
     * absorbs.
     */
    private void initAdds(){
        binding.tvAddsUInfo.setText(mOrderDetailsBean.getAddressInfo().getRecipient()+"  "+mOrderDetailsBean.getAddressInfo().getPhoneNumber());
        binding.tvAddsInfo.setText(mOrderDetailsBean.getAddressInfo().getProvince()+mOrderDetailsBean.getAddressInfo().getCity()+mOrderDetailsBean.getAddressInfo().getDetailedAddress());
    }

    /**
     * Milliseconds left before an unpaid order closes. initData sets it, and each handler tick
     * lowers it by 1000.
     */
    private long remainingTime; // 剩余时间（毫秒）
    private void initDewnTime() {
        LogUtils.e("倒计时时长" + remainingTime);
        // Zero or a negative value starts no countdown, so no timeout event is sent from this
        // screen.
        if (remainingTime > 0) {
            startUpdate();
        }
    }


    /**
     * Shows the current value at once and removes any pending tick, so two overlapping redraws
     * cannot run two countdown chains. It then sends an immediate message. That first tick fires
     * without delay: 900,000 ms shows 15:00 and then 14:59 straight away.
     */
    private void startUpdate() {
        updateTimeText();
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    private void updateTimeText() {
        // Hours are dropped by the modulo, and seconds are truncated. For example, 3,725,000 ms (1
        // h 2 min 5 s) shows 02:05, and 899,500 ms shows 14:59.
        int minutes = (int) ((remainingTime % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) ((remainingTime % (1000 * 60)) / 1000);

        binding.tvDtContent.setText(String.format("%02d:%02d", minutes, seconds));
    }

    /**
     * Bound to the main looper, so ticks can touch the views directly. Each message with a
     * positive remainingTime subtracts one second and schedules the next after 1000 ms. Once the
     * value reaches zero or below, the chain stops. A remainder that is not a whole number of
     * seconds, such as 500, steps to -500 and shows 00:00 before the final tick.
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
                // 倒计时结束处理
                binding.tvDtContent.setText("00:00");
                // Sent once when the chain ends. onEventCome treats code 6 as a closed order, sets
                // status 4 and redraws, and the redraw removes any leftover tick.
                EventBusUtil.sendEvent(new Event(6, orderNo));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除Handler消息
        if (handler != null) {
            // Removes every pending tick so that no callback updates the binding after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
