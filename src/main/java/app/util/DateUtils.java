package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** The time (epoch milliseconds) as read back from the pattern, e.g. to the minute. */
    public static Date parse(long time, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.parse(format.format(new Date(time)));
    }

    /** A post's time: 刚刚, N分钟前, N小时前, or the date and minute. */
    public static String format(Date date) {
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60_000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
