/*
 * Bottom sheet with a date picker that returns a birth date as a year-month-day string. The
 * constructor sets the starting date, falling back to a default when the given one is empty, and
 * positions the picker on it. Every change on the picker rewrites dateString. Confirm refuses
 * dates that Utils.calculateAge puts under 18 with a toast; otherwise it passes the string to
 * OnDateSelectInterface and closes.
 */
package com.brinovex.youxuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyboardShortcutGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.weight.DateTimePickerViews;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import top.defaults.view.DateTimePickerView;

public class SelectDateDialog extends BottomSheetDialog {
    private View rootView;
    DateTimePickerViews datePickerView;
    TextView tvTure,tvCancel;
    private String dateString;


    public SelectDateDialog(@NonNull Context context, String date) {
        super(context);
        dateString = date;
        // An empty date falls back to 1995-01-01, which is both the picker's start and the value
        // confirmed if the user never moves it.
        if (date.isEmpty()){
            dateString = "1995-01-01";
        }
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_date, null);
        setContentView(rootView);
        datePickerView = rootView.findViewById(R.id.datePickerView);
        tvTure = rootView.findViewById(R.id.tvTure);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the background is cleared here; unlike the other sheets, no expanded state is
        // forced.
        try {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.setBackgroundResource(android.R.color.transparent);

        } catch (Exception  e) {
        }

        // Midnight is appended so Utils.getDate2 gets a date-time string; if parsing fails the
        // calendar stays at the current moment.
        Calendar instance = getShowCalendar();
        datePickerView.setSelectedDate(instance);
        datePickerView.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH); // 注意：月份从0开始
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH is zero-based, hence month + 1. For year 2001, MONTH 2 and day 5
                // the result is "2001-03-05".
                dateString = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day);
            }
        });
        tvTure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // The age check runs only for strings longer than four characters. If
                    // calculateAge throws, the catch lets the date through and it is still
                    // delivered.
                    if (dateString != null && dateString.length() > 4){
                        if (Utils.calculateAge(dateString) < 18){
                            ToastUtil.showToast("未成年禁止使用～");
                            return;
                        }
                    }
                }catch (Exception ignored){}

                if (mOnDateSelectInterface != null){
                    mOnDateSelectInterface.onDateResult(dateString);
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public boolean isAdult(String dateOfBirth) {
        try {
            LocalDate birthDate = LocalDate.parse(dateOfBirth, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            LocalDate today = LocalDate.now();
            int age = today.getYear() - birthDate.getYear();
            return age >= 18;
        }catch (Exception e){
            return true;
        }
    }

    private Calendar getShowCalendar() {
        Calendar instance = Calendar.getInstance();
        try {
            instance.setTime(Utils.getDate2(dateString + " 00:00:00"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Empty Window.Callback hooks: pointer-capture changes are ignored and no keyboard shortcuts
     * are offered.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onProvideKeyboardShortcuts(@NonNull List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {

    }

    public interface OnDateSelectInterface{
        void onDateResult(String dateResult);
    }

    /**
     * Optional; with no listener, confirm just closes the sheet.
     */
    private OnDateSelectInterface mOnDateSelectInterface;

    public void setOnDateSelectInterface(OnDateSelectInterface mOnDateSelectInterface) {
        this.mOnDateSelectInterface = mOnDateSelectInterface;
    }
}
