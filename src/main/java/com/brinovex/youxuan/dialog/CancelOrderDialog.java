/*
 * Asks the user to confirm an order action, showing two caller-set text lines, and reports the
 * choice through a callback. setTitleTxt fills both texts and also stores an integer type. The
 * confirm button later returns that type unchanged, so one dialog class can serve several actions
 * that differ only in the type. Cancel only closes the dialog and does not notify the callback.
 */
package com.brinovex.youxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brinovex.common.CommonApplication;
import com.brinovex.youxuan.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CancelOrderDialog extends Dialog {

    private Context mContext;
    /**
     * This stays 0 until setTitleTxt is called, so confirming without that call reports type 0.
     */
    private int mType;
    private TextView tvTitle;
    private TextView tvTitle2;
    private Button btnCancel;
    private Button btnTrue;
    private OrderCancelInterface mOrderCancelInterface;

    public CancelOrderDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public CancelOrderDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(CommonApplication.application).inflate(R.layout.dialog_cancel_order_layout, null);
        setContentView(view);
        btnTrue = view.findViewById(R.id.btnTrue);
        btnCancel = view.findViewById(R.id.btnCancel);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle2 = view.findViewById(R.id.tvTitle2);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Outside taps are ignored, so the dialog closes only through one of its two buttons or
        // the back key, which a Dialog honours by default.
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(AutoSizeUtils.dp2px(mContext, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        initClick();
    }


    /**
     * Call this after construction; the views already exist because the constructors run initView.
     * Example: setTitleTxt("A", "B", 2) makes a later confirm call onOrderClickRes(2).
     */
    public void setTitleTxt(String mtitle, String mtitle2, int mType) {
        this.mType = mType;
        this.tvTitle.setText(mtitle);
        this.tvTitle2.setText(mtitle2);
    }


    private void initClick() {

        btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOrderCancelInterface != null) {
                    mOrderCancelInterface.onOrderClickRes(mType);
                }
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOrderCancelInterface(OrderCancelInterface mOrderCancelInterface) {
        this.mOrderCancelInterface = mOrderCancelInterface;
    }

    public interface OrderCancelInterface {
        void onOrderClickRes(int type);
    }

}
