package com.brinovex.youxuan.weight;

import android.content.Context;
import android.util.AttributeSet;

import top.defaults.view.DateTimePickerView;

/**
 * The date picker of dialog_select_date (year, month, day).
 */
public class DateTimePickerViews extends DateTimePickerView {

    public DateTimePickerViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
