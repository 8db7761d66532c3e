/*
 * Account settings screen that shows the stored phone number and real-name verification status,
 * and opens screens to change the phone, password, verification and withdrawal account. User data
 * is reread from SPUtils on every onResume, so edits made on those screens appear on return. If
 * the status goes from unverified to verified while this screen is in the back stack, Event(1) is
 * sent over EventBus once; the tag field remembers the earlier unverified state.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.model.BaseUser;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityAccountBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountActivity extends BaseBindingActivity<ActivityAccountBinding> {

    public static void forward(Context context) {
        Intent intent = new Intent(context, AccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * Refreshed in each onResume; the verification click reads it to choose between a toast and
     * AuthRealActivity.
     */
    private BaseUser mBaseUser;

    /**
     * Set to 1 once an unverified status has been seen. It is reset after Event(1) is sent, so
     * the event goes out once per change to a verified status.
     */
    private int tag = -1;

    @Override
    protected void initViews() {
        // The phone number is set here and refreshed in onResume after returning from
        // UpdatePhoneActivity.
        BaseUser baseUser = SPUtils.getUserInfo();
        binding.tvPhone.setText(baseUser.getPhoneNumber());

        binding.relyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdatePhoneActivity.forward(mContext);
            }
        });

        binding.relyPssd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdatePssdActivity.forward(mContext);
            }
        });

        binding.relyAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status 1 counts as verified; any other value, or a null user, opens
                // AuthRealActivity.
                if (mBaseUser != null && mBaseUser.getRealNameStatus() == 1) {
                    ToastUtil.showToast("您已完成实名认证");
                } else {
                    AuthRealActivity.forward(mContext);
                }
            }
        });

        binding.relyTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TxAccountActivity.forward(mContext);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reread on every resume rather than kept from initViews, so changes saved by the screens
        // opened here show up.
        mBaseUser = SPUtils.getUserInfo();

        if (mBaseUser != null) {
            binding.tvPhone.setText(mBaseUser.getPhoneNumber());
        }

        // Example: status 0 on the first resume sets tag to 1. After verification, the next resume
        // sees status 1, sends Event(1) and puts tag back to -1, so later resumes send nothing.
        if (mBaseUser != null && mBaseUser.getRealNameStatus() == 1) {
            binding.tvAuthStatus.setText("已认证");
            binding.tvAuthStatus.setTextColor(ActivityCompat.getColor(mContext, R.color.colorPrimaryDart));
            binding.tvAuthStatus.setLeftDrawable(ActivityCompat.getDrawable(mContext, R.mipmap.icon_check_true));
            binding.tvAuthStatus.setRightDrawable(null);

            // The status just changed from unverified while this screen was open
            if (tag == 1) {
                EventBusUtil.sendEvent(new Event(1));
                tag = -1;
            }

        } else {
            // Records that an unverified status was shown, which arms the event for the next
            // verified resume.
            tag = 1;

            binding.tvAuthStatus.setText("未认证");
            binding.tvAuthStatus.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvSubColor));
            binding.tvAuthStatus.setLeftDrawable(ActivityCompat.getDrawable(mContext, R.mipmap.icon_check_false));
            binding.tvAuthStatus.setRightDrawable(ActivityCompat.getDrawable(mContext, R.mipmap.icon_arrow_right));
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {

    }
}
