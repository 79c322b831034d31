/*
 * Builds a report dialog in code: a white vertical list with one centred row for each entry in
 * REASONS plus a final cancel row. Both constructors pass their listener into build. build wires
 * each row to dismiss the dialog and, for a reason row, to report a SelectModel holding the row's
 * index and text.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miriria.base_self_innovate.model.SelectModel;
import com.obnolia.ja79ds.R;

/**
 * 举报: lists the report reasons; the chosen one goes to the listener as a SelectModel.
 */
public class GG_ReportDialog extends Dialog {
    public static final String[] REASONS = {"色情低俗", "骚扰谩骂", "广告诈骗", "虚假资料", "其他"};

    public interface OnSelectListener {
        void onSelect(SelectModel selectModel);
    }

    public interface OnReportListener {
        void onReport(SelectModel selectModel);
    }

    public GG_ReportDialog(Context context, OnSelectListener listener) {
        super(context);
        build(context, listener);
    }

    public GG_ReportDialog(Context context, OnReportListener listener) {
        super(context);
        // Adapts an OnReportListener to OnSelectListener by method reference, so both listener
        // types share one build.
        build(context, listener::onReport);
    }

    private void build(Context context, OnSelectListener listener) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // The loop runs to REASONS.length inclusive, so the five reasons make six rows, and the
        // last row is the cancel row.
        for (int i = 0; i <= REASONS.length; i++) {
            TextView item = new TextView(context);
            item.setText(i < REASONS.length ? REASONS[i] : "取消");
            item.setTextSize(16);
            item.setTextColor(ContextCompat.getColor(context, i < REASONS.length ? R.color.text_dark : R.color.text_gray));
            item.setGravity(Gravity.CENTER);
            // Sets a 48 dp minimum row height in pixels, for example 96 at density 2.
            item.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
            final int pos = i;
            item.setOnClickListener(v -> {
                // Every row dismisses the dialog first; the cancel row then calls no listener.
                dismiss();
                if (pos < REASONS.length) {
                    listener.onSelect(new SelectModel(pos, REASONS[pos]));
                }
            });
            list.addView(item);
        }
        setTitle("举报");
        setContentView(list);
    }
}
