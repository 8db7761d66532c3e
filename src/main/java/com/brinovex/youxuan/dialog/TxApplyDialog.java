/*
 * Asks the user to re-enter their login password before a withdrawal-style step and reports
 * success through a listener. Both constructors inflate the layout, size the window and wire the
 * buttons. Confirm refuses an empty field; otherwise it hides the keyboard and calls checkPssd,
 * which posts the stored user id and the typed password as JSON. A reply with code 200 runs the
 * optional OnTxCheckPssdResultInterface callback and then closes the dialog. Any other code, or a
 * network failure, shows a toast and leaves the dialog open for another try.
 */
package com.brinovex.youxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.brinovex.common.CommonApplication;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.utils.KeyboardktUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TxApplyDialog extends Dialog {
    private EditText etPssd;
    private Button btnTrue,btnCancel;

    private Context mContext;

    public TxApplyDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public TxApplyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initView();
    }
    private void initView(){
        // The view is inflated with the application context and no parent, so its root layout
        // params are not applied; the window size set a few lines below decides the dialog's width
        // instead.
        View view = LayoutInflater.from(CommonApplication.application).inflate(R.layout.dialog_txapply_layout, null);
        setContentView(view);
        etPssd = view.findViewById(R.id.etPssd);
        btnTrue = view.findViewById(R.id.btnTrue);
        btnCancel = view.findViewById(R.id.btnCancel);
        //代码设置背景颜色
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps do nothing, so the dialog closes through the buttons, a verified password,
        // or the back key, which setCancelable leaves enabled.
        setCanceledOnTouchOutside(false);
        // 宽度328dp，高度自适应
        getWindow().setLayout(AutoSizeUtils.dp2px(mContext, 328), ViewGroup.LayoutParams.WRAP_CONTENT);
        initClick();
    }
    private void initClick(){
        btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is refused here; a password of spaces is still sent to the
                // server.
                if(etPssd.getText().toString().isEmpty()){
                    ToastUtil.showToast("请填写登录密码");
                } else {
                    try {
                        // A failure while hiding the keyboard is swallowed so that it can never
                        // stop the password check that follows.
                        KeyboardktUtils.hideKeyboard(etPssd);
                    } catch (Exception e){

                    }
                    checkPssd();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Public, so a caller can also start the check without the button; the password is read from
     * the field at call time, not cached.
     */
    public void checkPssd() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", SPUtils.getUserId());
            json.put("password", etPssd.getText().toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        XMHTTP.jsonPost(Constant.CHECK_PSSD, json.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String dataString, JSONObject jsonData) {
                // The listener is called before dismiss, so the caller can continue its flow while
                // the dialog is still attached; any other code uses dataString as the server's
                // message text.
                if (code == 200) {
                    if(mOnTxCheckPssdResultInterface != null){
                        mOnTxCheckPssdResultInterface.onPssdResult();
                    }
                    dismiss();
                } else {
                    try{
                        ToastUtil.showToast(dataString);
                    } catch (Exception e){}
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                // The dialog stays open, so the user can tap confirm again with the same input.
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    /**
     * Optional; when it is null, a correct password just closes the dialog.
     */
    private OnTxCheckPssdResultInterface mOnTxCheckPssdResultInterface;

    public void setOnTxCheckPssdResultInterface(OnTxCheckPssdResultInterface txCheckPssdResultInterface) {
        mOnTxCheckPssdResultInterface = txCheckPssdResultInterface;
    }
    public interface OnTxCheckPssdResultInterface{
        void onPssdResult();
    }
}
