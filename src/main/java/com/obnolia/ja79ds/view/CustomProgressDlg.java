/*
 * Modal dialog that shows a spinning loading drawable in the dialog_progress layout. The
 * cancelable flag from the constructor is only applied in onCreate, and touches outside the dialog
 * do not dismiss it.
 */
package com.obnolia.ja79ds.view;

import NewCloudApp.jiuwei205518.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import app.widget.loading.drawable.LoadingDrawable;

// 自定义菊花对话框
public class CustomProgressDlg extends Dialog {
    public boolean cancelable;

    public CustomProgressDlg(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //为对话框对象设置一个自定义布局的对话框资源
        this.setContentView(R.layout.dialog_progress);

        setCanceledOnTouchOutside(false);
        // Back-key cancelling follows the constructor flag, while outside touches stay disabled by
        // the line above.
        setCancelable(cancelable);

        ImageView progressView = findViewById(R.id.progress_dialog);
        LoadingDrawable drawable = new LoadingDrawable(Color.parseColor("#e58b5a"), 5);
        progressView.setImageDrawable(drawable);
        // The drawable is started right after it is attached, so it animates as soon as the dialog
        // shows.
        drawable.start();
    }
}
