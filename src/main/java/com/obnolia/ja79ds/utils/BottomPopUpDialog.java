/*
 * A popup menu fragment whose rows come from a PopupConfig that is set on the public config field
 * before show(). onCreateView inflates the layout. bindViews finds the content area and cancel
 * button and adds one PopupDialogItem per entry in config.items, and setupListeners wires up
 * dismissal. onViewCreated then applies the configured window background. Clicking a row reports
 * its text to the config's listener and, if configured, dismisses the dialog.
 */
package com.obnolia.ja79ds.utils;

import NewCloudApp.jiuwei205518.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 弹框工具类
 */
public class BottomPopUpDialog extends DialogFragment {
    public LinearLayout contentLayout;
    public TextView cancelView;

    public PopupConfig config;

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // DialogFragment.show commits a fragment transaction, which throws
            // IllegalStateException once the host has saved its state. The exception is printed
            // and swallowed, so the popup simply does not appear.
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners(View layout) {
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The down event reaches this root listener only when no child has consumed it.
                // Rows and the cancel button have click listeners, so taps on them do not dismiss
                // through here. Returning false leaves the event unconsumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dismiss();
                }
                return false;
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Rebuilt by the system (rotation, process death) it has lost its config: close it.
        if (config == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View rootView = inflater.inflate(R.layout.bottom_pop_up_dialog, null);

        // bindViews must run before setupListeners, because setupListeners uses the cancelView
        // that bindViews assigns.
        bindViews(rootView);
        setupListeners(rootView);
        // 设置弹窗可以被取消
        setCancelable(true);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only when onCreateView returned a view, so config is non-null here.
        // backgroundRes must name a drawable resource.
        getDialog().getWindow().setBackgroundDrawableResource(PopupConfig.getBackgroundRes(config));
    }

    public final void bindViews(View view) {
        contentLayout = (LinearLayout) view.findViewById(R.id.pop_dialog_content_layout);
        cancelView = (TextView) view.findViewById(R.id.cancel);
        //添加条目
        addItems();
    }

    public final void addItems() {
        for (int i = 0; i < PopupConfig.getItems(config).length; i++) {
            PopupDialogItem item = new PopupDialogItem(getContext());
            item.setItemText(PopupConfig.getItems(config)[i]);
            // The last row hides its divider, so with three items only the first two show a line.
            if (i == PopupConfig.getItems(config).length - 1) {
                item.hideLine();
            }
            // textColors must be non-null. SparseIntArray.get returns 0 for a missing position, so
            // rows without an entry keep the layout's colour. The values are colour resource ids.
            if (PopupConfig.getTextColors(config).size() != 0 && PopupConfig.getTextColors(config).get(i) != 0) {
                item.setTextColor(PopupConfig.getTextColors(config).get(i));
            }
            if (PopupConfig.getLineColor(config) != 0) {
                item.setLineColor(PopupConfig.getLineColor(config));
            }

            contentLayout.addView(item);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's text is passed, not its index, so the listener cannot tell apart
                    // items with the same string. listener must be set.
                    PopupConfig.getListener(config).onItemClick(item.getItemContent());
                    if (PopupConfig.isDismissOnClick(config)) {
                        dismiss();
                    }
                }
            });
        }
    }


    /**
     * Holds the menu's settings; the static getters take a config explicitly and return its fields
     * unchanged.
     */
    public static class PopupConfig {
        public String[] items;
        public SparseIntArray textColors;//每一项位置,颜色
        public OnItemClickListener listener;
        public int lineColor;//分割线颜色
        public boolean dismissOnClick;//是否选择后弹框消失
        public int backgroundRes;//背景资源

        public static int getBackgroundRes(PopupConfig config) {
            return config.backgroundRes;
        }

        public static String[] getItems(PopupConfig config) {
            return config.items;
        }

        public static SparseIntArray getTextColors(PopupConfig config) {
            return config.textColors;
        }

        public static int getLineColor(PopupConfig config) {
            return config.lineColor;
        }

        public static OnItemClickListener getListener(PopupConfig config) {
            return config.listener;
        }

        public static boolean isDismissOnClick(PopupConfig config) {
            return config.dismissOnClick;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String content);
    }
}
