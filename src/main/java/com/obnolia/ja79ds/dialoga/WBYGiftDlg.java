/*
 * Shows a gift picture in an undimmed dialog and closes it by itself about one second after it is
 * created. The boolean constructor applies DialogStyle, records which of two images to show and
 * blocks cancelling by an outside touch. The theme constructor leaves bananaMode false.
 */
package com.obnolia.ja79ds.dialoga;

import NewCloudApp.jiuwei205518.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.obnolia.ja79ds.databinding.DialogGiftBinding;

public class WBYGiftDlg extends Dialog {

    public DialogGiftBinding binding;
    public boolean bananaMode;

    public WBYGiftDlg(@NonNull Context context, boolean bananaMode) {
        this(context, R.style.DialogStyle);

        this.bananaMode=bananaMode;

        setCanceledOnTouchOutside(false);
    }

    public WBYGiftDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_gift, null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(0.f);
        }

        // bananaMode is read only here, so changing it after the first show has no effect.
        binding.photo.setImageResource(bananaMode ? R.mipmap.gift_banana : R.mipmap.gift_bat);

        // A background thread sleeps 1000 ms and then dismisses; if it is interrupted, it only
        // prints the stack trace and the dialog stays open.
        new Thread(){
            @Override
            public void run() {
                try {
                    sleep(1000);// 这里写自动消失的时间
                    dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
