package com.obnolia.ja79ds.utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {
    /**
     * Hides the status bar (true) or shows it again (false).
     */
    public static void fullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Lays the content under a translucent status bar.
     */
    public static void setTransparent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
