/*
 * Video player view that extends JzvdStd without adding behavior, only forwarding both
 * constructors.
 */
package com.obnolia.ja79ds.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class JIAOZIVideoPlayer extends JzvdStd {

    public JIAOZIVideoPlayer(Context context) {
        super(context);
    }

    public JIAOZIVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
