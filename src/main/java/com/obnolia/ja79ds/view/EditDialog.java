/*
 * Frame view that inflates an edit layout holding a title, a text field and a confirm label,
 * binding them through ButterKnife. One constructor only sets the title; the other also caps the
 * input length at maxCount and puts that limit into the field's hint.
 */
package com.obnolia.ja79ds.view;

import NewCloudApp.jiuwei205518.R;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EditDialog extends FrameLayout {

    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.contentEt)
    public EditText contentEt;
    @BindView(R.id.confirmTv)
    public TextView confirmTv;

    public EditDialog(@NonNull Context context, String title) {
        super(context);

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_edit, this);
        // The views are null until this bind, so it must come before any use of titleTv or
        // contentEt.
        ButterKnife.bind(this, rootView);

        titleTv.setText(title);
    }

    public EditDialog(@NonNull Context context, String title, int maxCount) {
        super(context);

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_edit, this);
        ButterKnife.bind(this, rootView);

        // setFilters replaces any filters the layout gave the field, leaving the length cap as the
        // only one.
        contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        // With title "Name" and maxCount 20 the hint reads Name(最多输入20个字符).
        contentEt.setHint(title + "(最多输入" + maxCount + "个字符)");
        titleTv.setText(title);
    }


}
