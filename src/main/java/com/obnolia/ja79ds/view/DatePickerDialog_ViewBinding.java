/*
 * Fills DatePickerDialog's three view fields from views found by id under a source view, and
 * clears them again on unbind. Each lookup requires the view to exist and to have the given type,
 * so a layout change that drops or retypes one of these ids fails at bind time.
 */
package com.obnolia.ja79ds.view;

import NewCloudApp.jiuwei205518.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ycuwq.datepicker.date.DatePicker;

public class DatePickerDialog_ViewBinding implements Unbinder {
    public DatePickerDialog target;

    @UiThread
    public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
        target.okTv = Utils.findRequiredViewAsType(source, R.id.okTv, "field 'okTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DatePickerDialog target = this.target;
        // Unbinding works once; target is nulled below, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.datePicker = null;
        target.cancelTv = null;
        target.okTv = null;
    }
}
