/*
 * A FrameLayout that inflates dialog_text into itself and binds title, content, agree and disagree
 * text views with ButterKnife; setTitle and setContentStr fill the two texts.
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

public class TextDialog extends FrameLayout {

    @BindView(R.id.titleTv)
    public TextView titleTv;

    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.agreeTv)
    public TextView agreeTv;
    @BindView(R.id.disagreeTv)
    public TextView disagreeTv;

    public TextDialog(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // setTitle and setContentStr rely on this binding; the fields are null until it runs.
        ButterKnife.bind(this, inflater.inflate(R.layout.dialog_text, this));
    }

    public void setContentStr(String str){
        contentTv.setText(str);
    }

    public void setTitle(String str){
        titleTv.setText(str);
    }
}
