/*
 * Frame view that inflates a date picker layout with cancel and OK labels, binds them through
 * ButterKnife, and keeps the current choice in selectedDate as text. The field starts from the
 * picker's initial date and is rewritten by the listener on each selection.
 */
package com.obnolia.ja79ds.view;

import NewCloudApp.jiuwei205518.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ycuwq.datepicker.date.DatePicker;

public class DatePickerDialog extends FrameLayout {

    @BindView(R.id.datePicker)
    public DatePicker datePicker;
    @BindView(R.id.cancelTv)
    public TextView cancelTv;
    @BindView(R.id.okTv)
    public TextView okTv;

    public String selectedDate = "";

    public DatePickerDialog(@NonNull Context context) {
        super(context);

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_datepicker, this);
        // Binding must happen before the listener is set below, since datePicker stays null until
        // then.
        ButterKnife.bind(this, rootView);

        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Month and day are written without zero padding.
                selectedDate = year + "年" + month + "月" + day + "日";
            }
        });

        // Runs once at construction, so until the user picks a date selectedDate holds
        // getDate().toString() rather than the listener's 年月日 text.
        selectedDate = datePicker.getDate().toString();
    }
}
