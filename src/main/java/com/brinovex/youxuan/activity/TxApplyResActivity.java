/*
 * Confirmation screen that TxApplyActivity opens after a withdrawal is accepted. It takes no
 * extras, and its one button closes it. The apply screen has already finished, so closing here
 * returns to the screen before it.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.youxuan.databinding.ActivityTxApplyResBinding;

public class TxApplyResActivity extends BaseBindingActivity<ActivityTxApplyResBinding> {
    public static void forward(Context context) {
        Intent intent = new Intent(context, TxApplyResActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding.btnTure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
