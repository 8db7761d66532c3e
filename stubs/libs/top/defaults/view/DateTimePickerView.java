// Stand-in for DateTimePicker's DateTimePickerView (top.defaults.view), which no registry serves: three wheels
// (year, month, day; the day wheel follows the month's length) that report the selected date to the
// OnSelectedDateChangedListener whenever it changes, by a wheel or by setSelectedDate.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Lays out three NumberPicker wheels: years from 1900 to the current year, months 1 to 12, and
 * days up to the chosen month's length. Any wheel change or setSelectedDate refits the day range
 * and gives the listener, if one is set, that date at midnight.
 */
public class DateTimePickerView extends LinearLayout {
    private static final int FIRST_YEAR = 1900;
    private final NumberPicker mYear, mMonth, mDay;
    private OnSelectedDateChangedListener mListener;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mYear = wheel(FIRST_YEAR, Calendar.getInstance().get(Calendar.YEAR));
        mMonth = wheel(1, 12);
        mDay = wheel(1, 31);
        setSelectedDate(Calendar.getInstance());
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> changed());
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setSelectedDate(Calendar date) {
        mYear.setValue(date.get(Calendar.YEAR));
        mMonth.setValue(date.get(Calendar.MONTH) + 1);
        fitDays();
        mDay.setValue(date.get(Calendar.DAY_OF_MONTH));
        changed();
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        mListener = listener;
    }

    // The day wheel's last value is the length of the chosen month.
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void changed() {
        fitDays();
        if (mListener == null) return;
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue());
        mListener.onSelectedDateChanged(date);
    }

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }
}
