package com.brinovex.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinovex.common.utils.ActivityManager;
import com.brinovex.common.utils.EventBusUtil;

/**
 * Base of every screen: sets mContext before the subclass builds its views and, when
 * isRegisterEventBus returns true, keeps the screen registered with EventBus while it lives.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    /**
     * 是否注册事件分发，默认不注册
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        ActivityManager.removeActivity(this);
    }
}
