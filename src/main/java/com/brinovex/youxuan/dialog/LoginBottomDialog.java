/*
 * Shows a bottom sheet holding a consent text and confirm/cancel buttons. The constructor dims the
 * window and builds the view at once, so the layout is ready before the sheet is shown. Two ranges
 * of the text are made tappable and open WebviewActivity with page index 0 or 1. Confirm hands
 * control to the registered OnArgumentTrueInterface and then closes the sheet, while cancel only
 * closes it.
 */
package com.brinovex.youxuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.WebviewActivity;

import me.jessyan.autosize.utils.LogUtils;

public class LoginBottomDialog extends BottomSheetDialog {
    private View rootView;
    private TextView tvArgument;
    private TextView btnMenuTure;
    private TextView btnMenuCancel;
    private Context mContext;
    public LoginBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // 0.5 dims what is behind the sheet to half; the window background is made transparent
        // later so only the layout's own shapes show.
        getWindow().setDimAmount(0.5f);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
        intiView();
    }

    private void intiView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_login_argument_bottom, null);
        setContentView(rootView);
        tvArgument = rootView.findViewById(R.id.tvArgument);
        btnMenuTure = rootView.findViewById(R.id.btnMenuTure);
        btnMenuCancel = rootView.findViewById(R.id.btnMenuCancel);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            // After setContentView the inflated view sits inside the bottom-sheet container.
            // Clearing that container's background and forcing EXPANDED with skipCollapsed makes
            // the sheet open at full height and close on a downward drag instead of stopping at a
            // peek height. If the parent has no BottomSheetBehavior, from() throws, the catch
            // swallows it, and the sheet keeps its default look and state.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior<ViewGroup> instance = BottomSheetBehavior.from(parent);
            instance.setState(BottomSheetBehavior.STATE_EXPANDED);
            instance.setSkipCollapsed(true);
        } catch (Exception  e) {
        }

        // The span offsets below are char indices into this string, so changing the text means
        // changing the ranges 4–10 and 11–17 too.
        String argumentText = new String("\u521d\u82cb\u4f18\u9009\u300a\u7528\u6237\u534f\u8bae\u300b\u4e0e\u300a\u9690\u79c1\u653f\u7b56\u300b");
        SpannableStringBuilder spannableString = new SpannableStringBuilder(argumentText);

        ForegroundColorSpan argumentSpan = new ForegroundColorSpan(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvDefaultColor));
        ClickableSpan doService = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtils.e("用户协议");
                WebviewActivity.forward(mContext, 0);
            }
        };
        // The end index is exclusive: characters 4 to 9 are linked, character 10 is left plain,
        // and the second link covers 11 to 16.
        spannableString.setSpan(doService, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan privacySpan = new ForegroundColorSpan(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvDefaultColor));
        ClickableSpan doPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtils.e("隐私政策");
                WebviewActivity.forward(mContext, 1);
            }
        };
        spannableString.setSpan(argumentSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(doPrivacy, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        tvArgument.setMovementMethod(LinkMovementMethod.getInstance());
        tvArgument.setText(spannableString);


        btnMenuTure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is invoked with no null check, so setOnArgumentTrueInterface has to
                // be called before the sheet is shown.
                mOnArgumentTrueInterface.onBtArgumentTrue();
                dismiss();
            }
        });
        btnMenuCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnArgumentTrueInterface{
        void onBtArgumentTrue();
    }

    /**
     * Public and also settable through the setter; it stays null until a listener is registered.
     */
    public OnArgumentTrueInterface mOnArgumentTrueInterface;

    public void setOnArgumentTrueInterface(OnArgumentTrueInterface mOnArgumentTrueInterface) {
        this.mOnArgumentTrueInterface = mOnArgumentTrueInterface;
    }
}
