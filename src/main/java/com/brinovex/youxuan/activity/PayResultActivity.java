/*
 * Shows the outcome of a payment passed in through the Intent, where payStatus 1 means success and
 * any other value, including the default 0, means failure. On success it posts Event(11) through
 * EventBus. The main button opens either order details or the order list and then closes this
 * screen. The home button opens MainActivity without finishing.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityPayResultBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayResultActivity extends BaseBindingActivity<ActivityPayResultBinding> {
    private String orderNum;
    private int payStatus;

    public static void forward(Context context, String orderNum, int payStatus) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("payStatus", payStatus);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event post) {}

    @Override
    public boolean isRegisterEventBus() {return true;}

    @Override
    protected void initViews() {
        orderNum = getIntent().getStringExtra("orderNum");
        payStatus = getIntent().getIntExtra("payStatus", 0);
        // Only the exact value 1 selects the success layout.
        if (payStatus == 1) {
            binding.ivResult.setBackgroundResource(R.mipmap.ic_pay_success);
            binding.tvResult.setText("支付成功");
            binding.tvResultHint.setText("我们正在快马加鞭为您备货～");
            binding.btnPay.setBackgroundResource(R.mipmap.btn_order);
            try {
                // Posted once when the screen is set up; any exception while sending is swallowed.
                EventBusUtil.sendEvent(new Event(11));
            } catch (Exception e) {
            }
        } else {
            binding.ivResult.setBackgroundResource(R.mipmap.ic_pay_fail);
            binding.tvResult.setText("支付失败");
            binding.tvResultHint.setText("支付遇到问题请尝试重新支付");
            binding.btnPay.setBackgroundResource(R.mipmap.btn_topay);
        }
        binding.btnPay.setOnClickListener(v -> {
            if (payStatus == 1) {
                // On success the order number from the Intent opens that order's details; on
                // failure the user goes to the order list instead.
                OrderDetailsActivity.forward(mContext, orderNum);
            } else {
                MyOrderActivity.forward(mContext,1);
            }
            // Runs after either navigation, so this screen is removed from the back stack.
            finish();
        });
        binding.btnHome.setOnClickListener(v -> {
            MainActivity.forward(mContext);
        });
    }
}
