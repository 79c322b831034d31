// Stand-in for ycuwq's DatePicker view (not served for this build): year, month and day NumberPickers starting
// at today, the day's range following the month; every change is reported to the listener.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private OnDateSelectedListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        yearPicker = addColumn(FIRST_YEAR, LAST_YEAR, today.get(Calendar.YEAR));
        monthPicker = addColumn(1, 12, today.get(Calendar.MONTH) + 1);
        dayPicker = addColumn(1, daysInMonth(), today.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.listener = onDateSelectedListener;
    }

    /** The shown date in the default locale's medium date format. */
    public String getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        return DateFormat.getDateInstance().format(calendar.getTime());
    }

    /**
     * Each column is a platform NumberPicker, not the library's own wheel views, so the library's
     * look and its attribute styling do not apply.
     */
    private NumberPicker addColumn(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> onChanged());
        addView(picker, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void onChanged() {
        // NumberPicker keeps the day within the new range
        dayPicker.setMaxValue(daysInMonth());
        if (listener != null) {
            listener.onDateSelected(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        }
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }
}
