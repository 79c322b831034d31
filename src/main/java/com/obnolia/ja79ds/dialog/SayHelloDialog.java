/*
 * A FrameLayout that inflates the say_hello layout into itself and binds its dismiss and send text
 * views, without setting any click handling.
 */
package com.obnolia.ja79ds.dialog;

import NewCloudApp.jiuwei205518.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SayHelloDialog extends FrameLayout {

    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        // Passing this as root attaches the inflated layout, so binding searches this view.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.say_hello, this));
    }
}
