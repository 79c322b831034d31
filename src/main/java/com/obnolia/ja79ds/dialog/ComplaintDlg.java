/*
 * Shows a centered, full-width dialog that cannot be cancelled, displays a given title and
 * content, and reports back through ComplaintListener. The constructor only stores the three
 * values and logs them. onCreate runs when the dialog is first shown: it builds the view and fills
 * the two text views, so later changes to title or content are not displayed. Confirm hands
 * content to the listener and then dismisses; the close icon dismisses without calling it.
 */
package com.obnolia.ja79ds.dialog;

import NewCloudApp.jiuwei205518.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.Logger;

public class ComplaintDlg extends Dialog {
    public String title;
    public String content;
    public ComplaintListener listener;

    public ComplaintDlg(@NonNull Context context, String title, String content, ComplaintListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;

        Logger.logDebug("connectDlg"+"  title:"+title+"   content:"+content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_complaint);
        // Neither a back press nor an outside touch cancels the dialog; only the two buttons wired
        // below close it from here.
        setCancelable(false);
        Window win = this.getWindow();
        win.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the content string passed in at construction, not text
                // read back from the view.
                listener.onConfirm(content);
                ComplaintDlg.this.dismiss();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplaintDlg.this.dismiss();
            }
        });
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_content = (TextView)findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
    }

    public interface  ComplaintListener{
        void onConfirm(String contents);
    }
}
