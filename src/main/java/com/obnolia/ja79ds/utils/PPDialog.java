/*
 * A FrameLayout that inflates the app_dialog_ppua layout into itself and binds its content,
 * dismiss and confirm text views with ButterKnife.
 */
package com.obnolia.ja79ds.utils;

import NewCloudApp.jiuwei205518.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PPDialog extends FrameLayout {

    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.confirmTv)
    public TextView confirmTv;

    public PPDialog(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout, so ButterKnife searches the whole
        // inflated tree. The fields stay null until this line runs.
        ButterKnife.bind(this, inflater.inflate(R.layout.app_dialog_ppua, this));
    }
}
