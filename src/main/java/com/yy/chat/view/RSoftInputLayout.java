package com.yy.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The chat screen's root: its height changes when the soft keyboard shows or hides, which it
 * reports to the listener.
 */
public class RSoftInputLayout extends LinearLayout {
    public interface OnSoftInputListener {
        void onSoftInputChanged();
    }

    private OnSoftInputListener listener;

    public RSoftInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnSoftInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh != 0 && h != oldh && listener != null) {
            listener.onSoftInputChanged();
        }
    }
}
