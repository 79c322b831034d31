package com.miriria.base_self_innovate.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the user the account is frozen, with the configured hint.
 */
public class FreezeDlg {
    private final AlertDialog dialog;

    public FreezeDlg(Context context, String hint) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("账号已冻结")
                .setMessage(hint)
                .setPositiveButton("我知道了", null)
                .setCancelable(false)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
