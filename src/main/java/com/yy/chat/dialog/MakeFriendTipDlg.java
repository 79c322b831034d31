/*
 * Shows a titled alert with the given tip text and one button that calls the optional
 * OnClickIKnowListener; each show() builds and shows a new dialog from the same builder.
 */
package com.yy.chat.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 交友提示: the server's friend tip, closed with 我知道了.
 */
public class MakeFriendTipDlg {
    public interface OnClickIKnowListener {
        void onClickIKnow();
    }

    private final AlertDialog.Builder builder;
    private OnClickIKnowListener listener;

    public MakeFriendTipDlg(Context context, String friendTip) {
        builder = new AlertDialog.Builder(context)
                .setTitle("交友提示")
                .setMessage(friendTip)
                .setPositiveButton("我知道了", (dialog, which) -> {
                    // The listener is read at tap time, so it may be set after construction.
                    if (listener != null) {
                        listener.onClickIKnow();
                    }
                });
    }

    public void setOnClickIKnowListener(OnClickIKnowListener listener) {
        this.listener = listener;
    }

    public void show() {
        builder.show();
    }
}
