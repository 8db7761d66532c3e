// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry serves: a
// bottom panel laid over the decor view with cancel / title / submit and a wheel (NumberPicker) of the options;
// submit reports the chosen index to the listener and closes it, cancel or a tap outside just closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mBuilder;
    private final FrameLayout mRoot;
    private final NumberPicker mWheel;
    private List<T> mItems = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
        mRoot = new FrameLayout(builder.context);
        mRoot.setBackgroundColor(0x60000000);
        mRoot.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(builder.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(builder.bgColor);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(builder.cancelText, builder.subCalSize, builder.cancelColor);
        TextView title = text(builder.titleText, builder.titleSize, builder.titleColor);
        TextView submit = text(builder.submitText, builder.subCalSize, builder.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mWheel = new NumberPicker(builder.context);
        mWheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mWheel.setWrapSelectorWheel(false);
        // Text size and centre colour reach the wheel only on API 29 and up, where NumberPicker
        // gained setTextSize and setTextColor; on older versions the platform style stays, unlike
        // the library's own wheel, which applies both on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            mWheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    builder.context.getResources().getDisplayMetrics()));
            if (builder.textColorCenter != null) mWheel.setTextColor(builder.textColorCenter);
        }
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelParams.gravity = Gravity.CENTER_HORIZONTAL;
        panel.addView(mWheel, wheelParams);
        mRoot.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (!mItems.isEmpty() && mBuilder.listener != null) {
                mBuilder.listener.onOptionsSelect(mWheel.getValue(), 0, 0, v);
            }
            dismiss();
        });
    }

    private TextView text(String text, int sizeSp, int color) {
        TextView view = new TextView(mBuilder.context);
        int pad = (int) (12 * mBuilder.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        return view;
    }

    public void setPicker(List<T> options1Items) {
        mItems = options1Items == null ? new ArrayList<>() : options1Items;
        String[] labels = new String[Math.max(1, mItems.size())];
        labels[0] = "";
        // Labels come from String.valueOf alone, unlike the library, which shows
        // getPickerViewText() for items that implement IPickerViewData.
        for (int i = 0; i < mItems.size(); i++) labels[i] = String.valueOf(mItems.get(i));
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(labels.length - 1);
        mWheel.setDisplayedValues(labels);
        mWheel.setValue(Math.max(0, Math.min(labels.length - 1, mBuilder.option1)));
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup decor = mBuilder.decorView != null ? mBuilder.decorView
                : (ViewGroup) ((Activity) mBuilder.context).findViewById(android.R.id.content);
        decor.addView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private boolean isShowing() {
        return mRoot.getParent() != null;
    }

    public void dismiss() {
        // The panel is removed at once, with no slide-out animation like the library plays.
        if (isShowing()) ((ViewGroup) mRoot.getParent()).removeView(mRoot);
    }
}
