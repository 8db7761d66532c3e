package com.brinovex.common.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brinovex.common.utils.EventBusUtil;

/**
 * Base of every fragment: when isRegisterEventBus returns true, the fragment is registered with
 * EventBus from onCreate to onDestroy.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }
}
