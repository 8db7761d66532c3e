/*
 * Builds a 328dp-wide popup in its constructors, with a close icon and two more tappable views.
 * The close icon and a touch outside the window both dismiss it. The other two views only show a
 * toast and leave the dialog open. No callback is offered to the caller.
 */
package com.brinovex.youxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinovex.common.CommonApplication;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BargainSuccessDialog extends Dialog {

    private Context mContext;
    private ImageView ivCloase;
    private TextView tvLookLook;
    private Button btnLogin;

    public BargainSuccessDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public BargainSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(CommonApplication.application).inflate(R.layout.dialog_bargain_success_layout, null);
        setContentView(view);
        ivCloase = view.findViewById(R.id.ivCloase);
        tvLookLook = view.findViewById(R.id.tvLookLook);
        btnLogin = view.findViewById(R.id.btnLogin);

        // Zero is a fully transparent color, so the window adds no background of its own behind
        // the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Unlike the other dialogs in this package, which turn this off, this one can be closed by
        // tapping outside its bounds.
        setCanceledOnTouchOutside(true);
        // The 328dp width is converted to pixels for this context, and the height follows the
        // content.
        getWindow().setLayout(AutoSizeUtils.dp2px(mContext, 328), ViewGroup.LayoutParams.WRAP_CONTENT);
        initClick();
    }


    private void initClick() {

        ivCloase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvLookLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showToast("待完成looklook");
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showToast("待完成免费拿");
            }
        });
    }

}
