/*
 * Routes app logging to the orhanobut Logger; init must run once first to attach its Android
 * adapter, which prints to Logcat. logInfo and logDebug both log at debug level, and logError at
 * error level.
 */
package app.common;

import com.orhanobut.logger.AndroidLogAdapter;

public class Logger {
    public static void init() {
        com.orhanobut.logger.Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static void logInfo(String message) {
        com.orhanobut.logger.Logger.d((Object) message);
    }

    public static void logDebug(String message) {
        com.orhanobut.logger.Logger.d(message, new Object[0]);
    }

    public static void logError(String message) {
        com.orhanobut.logger.Logger.e(message);
    }


}
