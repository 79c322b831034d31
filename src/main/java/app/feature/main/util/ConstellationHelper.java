package app.feature.main.util;

import java.util.Calendar;
import java.util.Date;

import app.toolkit.common.util.DateFormatter;

public class ConstellationHelper {
    // the sign that begins on each month's start day, January first
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** The sign of a birth date written like 1998年05月20日; "" without a date. */
    public static String getConstellation(String birth) {
        return getConstellation(DateFormatter.parseDateSafe(birth, DateFormatter.BIRTH_PATTERN));
    }

    public static String getConstellation(Date birth) {
        if (birth == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birth);
        int month = calendar.get(Calendar.MONTH);
        return calendar.get(Calendar.DAY_OF_MONTH) < START_DAYS[month] ? SIGNS[month] : SIGNS[(month + 1) % 12];
    }
}
