/*
 * Shows a 300dp-wide modal that collects an optional remark and passes it to a caller-supplied
 * callback when the user confirms. The constructors build the whole view at once, so the buttons
 * and the remark field exist before show() is called. Both buttons hide the soft keyboard and
 * close the dialog. Only confirm reports back, and only if a callback was set beforehand.
 */
package com.brinovex.youxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.brinovex.common.CommonApplication;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.utils.KeyboardktUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AddFriendsDialog extends Dialog {

    private Context mContext;
    private EditText etRemark;
    private Button btnCancel;
    private Button btnTrue;
    private AddFriendsInterface mAddFriendsInterface;

    public AddFriendsDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public AddFriendsDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(CommonApplication.application).inflate(R.layout.dialog_add_friends_layout, null);
        setContentView(view);
        btnTrue = view.findViewById(R.id.btnTrue);
        btnCancel = view.findViewById(R.id.btnCancel);
        etRemark = view.findViewById(R.id.etRemark);

        // A color value of 0 is fully transparent, so only the inflated layout's own background is
        // drawn around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);
        // This runs after setContentView: the window is 300dp wide, converted to pixels for this
        // context, and as tall as its content.
        getWindow().setLayout(AutoSizeUtils.dp2px(mContext, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        initClick();
    }


    private void initClick() {

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardktUtils.hideKeyboard(etRemark);
                dismiss();
            }
        });
        btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAddFriendsInterface != null) {
                    // The text is passed as typed, not trimmed, so an empty string reaches the
                    // callback when the field is left blank.
                    mAddFriendsInterface.onAddFriendRes(etRemark.getText().toString());
                }
                KeyboardktUtils.hideKeyboard(etRemark);
                dismiss();
            }
        });
    }


    public void setAddFriendsInterface(AddFriendsInterface mAddFriendsInterface) {
        this.mAddFriendsInterface = mAddFriendsInterface;
    }

    public interface AddFriendsInterface {
        void onAddFriendRes(String remark);
    }

}
