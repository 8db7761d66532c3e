/*
 * Shows a full-width text-entry sheet at the bottom of the screen, opens the soft keyboard on
 * show(hint, draft), and reports sent text and each close through OnTextSendListener. Its views
 * are created in onCreate, so they exist only after the first show. A global layout listener on
 * the host activity's content view infers keyboard visibility from the visible display height.
 * Once the keyboard has appeared and then goes away, the listener closes the sheet. Closing hides
 * the keyboard and unregisters that listener, and onStart registers it again for the next showing.
 * The context must be an AppCompatActivity, because that code casts it.
 */
package com.brinovex.youxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.utils.KeyboardktUtils;

public class InputTextMsgDialog extends Dialog {

    private Context mContext;
    public EditText messageTextView;
    private TextView confirmBtn;
    private OnTextSendListener mOnTextSendListener;
    private int mLastDiff = 0;
    private boolean isDialog;
    private boolean isKeyboardShow = false; // 键盘是否已经弹出
    /**
     * Measured in pixels; a height drop of this much or less is not treated as a keyboard being
     * shown.
     */
    private final int KEYBOARD_THRESHOLD = 80; // 键盘弹出阈值
    /**
     * A value of 0 means no height has been measured yet. The first layout pass while the sheet is
     * showing records the baseline height.
     */
    private int originalVisibleHeight = 0; // 原始的可视高度（键盘未弹出状态）
    
    // 全局布局监听器，用于管理监听器的移除
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    public InputTextMsgDialog(Context context) {
        this(context, 0);
    }

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        // No view is inflated here; findViewById results are valid only after onCreate has run on
        // the first show.
        this.mContext = context;
    }

    public InputTextMsgDialog(Context context, int theme, boolean isDialog) {
        super(context, theme);
        this.mContext = context;
        this.isDialog = isDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_text);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        Window window = this.getWindow();
        //设置对话框在屏幕的位置
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        initView();
        initClick();
        // The order matters: initClick and the keyboard listener both use the views that initView
        // looks up.
        initKeyboardListener();
    }

    private void initView() {
        messageTextView = (EditText) findViewById(R.id.etBottomComment);
        confirmBtn = (TextView) findViewById(R.id.confrim_btn);
    }

    private void initClick() {
        confirmBtn.setOnClickListener(v -> {
            // The text is trimmed before the check, so whitespace-only input neither sends nor
            // closes. Nothing happens either if no listener is set.
            String text = messageTextView.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(text, isDialog);
                    // The field is cleared before dismiss(true), so the onDismiss that follows
                    // receives an empty message rather than the sent text.
                    messageTextView.setText("");
                    dismiss(true);
                }
            }
        });

        findViewById(R.id.rl_inputdlg_view).setOnClickListener(v -> {
            dismiss(false);
        });
        //点击外部区域消失
        findViewById(R.id.rl_outside_view).setOnClickListener(v -> {
            if (v.getId() != R.id.rl_inputdlg_view) {
                dismiss(false);
            }
        });

        messageTextView.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == KeyEvent.KEYCODE_ENTER) {
                // This IME action path does not call onTextSend. Non-empty text only closes the
                // sheet through dismiss(false), and empty text keeps it open and shows a toast.
                String info = view.getText().toString().trim();
                if (!TextUtils.isEmpty(info)) {
                    dismiss(false);
                } else {
                    ToastUtil.showToast("input can not be empty!");
                }
                return true;
            } else if (actionId == KeyEvent.KEYCODE_BACK) {
                dismiss(false);
                return true;
            }
            return false;
        });
        messageTextView.setOnKeyListener((v, keyCode, event) -> {
            Log.d("My test", "onKey " + event.getCharacters());
            return false;
        });
    }

    private void initKeyboardListener() {
        final View contentView = ((AppCompatActivity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        
        // 创建全局布局监听器
        mGlobalLayoutListener = () -> {
            // 只有当Dialog显示时才处理键盘监听
            if (!isShowing()) {
                return;
            }
            
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            // Example: with a baseline of 2000, a raised keyboard leaves 1200, so keyboardHeight
            // is 800, which is over 80 and sets isKeyboardShow. After the keyboard hides, a
            // visible height of 1990 gives 10, and because isKeyboardShow is true the sheet is
            // dismissed.
            int visibleHeight = r.bottom - r.top;
            
            // 第一次获取可视高度，作为原始值
            if (originalVisibleHeight == 0) {
                originalVisibleHeight = visibleHeight;
                // This measuring pass only sets the baseline and never decides keyboard
                // visibility.
                return;
            }
            
            // 计算键盘高度（原始高度 - 当前可视高度）
            int keyboardHeight = originalVisibleHeight - visibleHeight;
            
            // 键盘弹出判断
            if (keyboardHeight > KEYBOARD_THRESHOLD) {
                // 键盘弹出
                isKeyboardShow = true;
            } else if (isKeyboardShow) {
                // 键盘之前弹出过，现在收回了，关闭当前弹窗
                dismiss(false);
                // 重置状态
                isKeyboardShow = false;
                // Cleared so that a later showing measures a fresh baseline.
                originalVisibleHeight = 0;
            }
        };
        
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * super.show() runs first and triggers onCreate on first use, so messageTextView exists before
     * the hint is set and the keyboard is requested.
     */
    public void show(String hint, String draft) {
        super.show();
        messageTextView.setHint(hint);
        KeyboardktUtils.showKeyboard(messageTextView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is removed before it is added so that it is registered once, even when
        // onCreate has just added it. After a dismissal, releaseKeyboard has already removed it,
        // so this adds it back.
        if (mGlobalLayoutListener != null) {
            View contentView = ((AppCompatActivity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        }
    }

    public void dismiss(boolean dismissTo) {
        if (mOnTextSendListener != null) {
            // The current field text is reported, so a close without sending hands the typed text
            // back to the caller.
            mOnTextSendListener.onDismiss(isDialog, messageTextView.getText().toString(), dismissTo);
        }
        releaseKeyboard();
        super.dismiss();
        mLastDiff = 0;
    }

    private void releaseKeyboard() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && messageTextView != null) {
            imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
        }
        
        // 移除全局布局监听器
        if (mGlobalLayoutListener != null) {
            View contentView = ((AppCompatActivity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        
        // 重置键盘监听状态
        isKeyboardShow = false;
        originalVisibleHeight = 0;
    }

    /**
     * 重写dismiss()，确保监听器被移除
     */
    @Override
    public void dismiss() {
        // The listener is released before the window closes. The final dismiss(false) then
        // notifies onDismiss with dismissTo set to false.
        releaseKeyboard();
        super.dismiss();
        dismiss(false);
    }

    public void setmOnTextSendListener(OnTextSendListener mOnTextSendListener) {
        this.mOnTextSendListener = mOnTextSendListener;
    }

    /**
     * @describe 发送文本消息给界面的一个接口
     */
    public interface OnTextSendListener {
        /**
         * 发送文本消息
         */
        void onTextSend(String msg, boolean isDiaog);

        /**
         * 弹窗消失
         */
        void onDismiss(boolean isdialog, String msg, boolean isdismiss);
    }
}
