package app.common;

import android.text.TextUtils;

public class StringUtil {
    /**
     * True for null or "".
     */
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
