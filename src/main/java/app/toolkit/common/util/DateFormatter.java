package app.toolkit.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows and keeps them: a birth date reads like 1998年05月20日; message times
 * read like 14:05, 昨天 14:05, 05-20 14:05 or 2024-05-20.
 */
public class DateFormatter {
    public static final String BIRTH_PATTERN = "yyyy年MM月dd日";

    public static Date parseDate(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
    }

    /** null when the text is missing or is no date in the pattern. */
    public static Date parseDateSafe(String text, String pattern) {
        try {
            return text == null ? null : parseDate(text, pattern);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date) {
        return format(date.getTime(), BIRTH_PATTERN);
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** A kept birth date in another pattern; "" when there is none. */
    public static String format(String birth, String pattern) {
        Date date = parseDateSafe(birth, BIRTH_PATTERN);
        return date == null ? "" : format(date.getTime(), pattern);
    }

    /** Full years from the birth date (1998年05月20日) to today. */
    public static int getAge(String birth) throws ParseException {
        Calendar born = Calendar.getInstance();
        born.setTime(parseDate(birth, BIRTH_PATTERN));
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    /** A message's time, the nearer the shorter. */
    public static String format(Long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return format(millis, "yyyy-MM-dd");
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        return days == 0 ? format(millis, "HH:mm") : days == 1 ? format(millis, "昨天 HH:mm") : format(millis, "MM-dd HH:mm");
    }

    public static String formatTime(long millis) {
        return format(Long.valueOf(millis));
    }
}
