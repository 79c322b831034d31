/*
 * Short-lived popup that shows one of two gift images, chosen by isBanana, without dimming the
 * screen behind it. It cannot be closed by a touch outside it, and a background thread dismisses
 * it about one second after onCreate runs.
 */
package com.obnolia.ja79ds.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.databinding.DialogGiftBinding;

public class WBYGiftDlg extends Dialog {
    private boolean isBanana;
    private DialogGiftBinding giftBinding;

    public WBYGiftDlg(@NonNull Context context, boolean isBanana) {
        // Delegates to the private constructor to fix the DialogStyle theme. isBanana is set after
        // that, but before onCreate, which runs on the first show.
        this(context, R.style.DialogStyle);
        this.isBanana = isBanana;
        setCanceledOnTouchOutside(false);
    }

    private WBYGiftDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the binding root becomes the dialog's whole content.
        giftBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_gift, null, false);
        setContentView(giftBinding.getRoot());
        Window window = getWindow();
        if (null != window) {
            // A dim amount of 0 leaves the content behind fully visible.
            window.setDimAmount(0);
        }
        giftBinding.photo.setImageResource(isBanana ? R.mipmap.gift_banana : R.mipmap.gift_bat);
        // 显示一秒后自动关闭
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The timer starts in onCreate, so the second is counted from creation, not
                    // from any later show.
                    sleep(1000);
                    dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }
}
