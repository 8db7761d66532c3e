/*
 * Presents a two-choice prompt with a caller-supplied title and body, and reports the answer as an
 * integer. The confirm view reports 1 and the cancel view reports 0, each through
 * OnPermissonInterface before the dialog closes. The callback can be set through
 * setmOnPermissonInterface or through the public field directly. If neither is set, the buttons
 * only dismiss. Outside taps are ignored.
 */
package com.brinovex.youxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinovex.common.CommonApplication;
import com.brinovex.youxuan.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CustPermissionDialog extends Dialog {

    private Context mContext;
    private TextView tvTitle;
    private TextView tvTitle2;
    private TextView btnCancel;
    private TextView btnTrue;
    public OnPermissonInterface mOnPermissonInterface;

    public CustPermissionDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public CustPermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(CommonApplication.application).inflate(R.layout.dialog_permission, null);
        setContentView(view);
        // The two buttons are TextViews found by the privacy_dialog ids in this layout; tvTitle2
        // holds the body text.
        btnTrue = view.findViewById(R.id.privacy_dialog_know);
        btnCancel = view.findViewById(R.id.privacy_dialog_cancel);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle2 = view.findViewById(R.id.privacy_dialog_content);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(AutoSizeUtils.dp2px(mContext, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        initClick();
    }


    /**
     * Call this after construction; the views already exist because the constructors inflate them.
     */
    public void setTitleTxt(String mtitle, String mtitle2) {
        this.tvTitle.setText(mtitle);
        this.tvTitle2.setText(mtitle2);
    }


    private void initClick() {

        btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnPermissonInterface != null) {
                    // The result is reported before dismiss. A close by the back key goes through
                    // neither handler, so it produces no callback at all.
                    mOnPermissonInterface.onPermissRes(1);
                }
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnPermissonInterface != null) {
                    mOnPermissonInterface.onPermissRes(0);
                }
                dismiss();
            }
        });
    }

    public void setmOnPermissonInterface(OnPermissonInterface mOnPermissonInterface) {
        this.mOnPermissonInterface = mOnPermissonInterface;
    }

    public interface OnPermissonInterface {
        void onPermissRes(int isTrue);
    }

}
