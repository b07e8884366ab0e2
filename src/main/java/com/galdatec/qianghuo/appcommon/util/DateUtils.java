/*
 * Date helpers built on Calendar in the device's default time zone. They truncate a date to the
 * first or last millisecond of its day, shift it by days, compare calendar days, format it, and
 * give whole-minute or whole-day distances between millisecond timestamps. Each call creates its
 * own Calendar or SimpleDateFormat, so no instance is shared between threads.
 */
package com.galdatec.qianghuo.appcommon.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * This is 8000 ms; THREE_DAYS_MILLIS below works out to 259,200,000 ms.
     */
    public static final long EIGHT_SEC_MILLIS = 8 * 1000L;
    private static final long MINUTE_MILLIS = 60 * 1000L;
    private static final long DAY_MILLIS = 24 * 60 * MINUTE_MILLIS;
    public static final long THREE_DAYS_MILLIS = 3 * DAY_MILLIS;

    /**
     * 当天 00:00:00.000
     */
    public static Date dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 当天 23:59:59.999
     */
    public static Date dayEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * 加减天数（负数为往前）
     */
    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_MONTH carries into the month and year, so Jan 31 plus 1 gives Feb 1,
        // and a negative count goes back across month starts the same way.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * 是否同一天（任一为 null 返回 false）
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Era and year are compared as well because day of year alone repeats every year.
        return c1.get(Calendar.ERA) == c2.get(Calendar.ERA)
                && c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 格式 yyyy-MM-dd HH:mm:ss（与 JsonHelper 的日期格式相同）
     */
    public static String date2Str(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * 两个时间戳（毫秒）相差的整分钟数
     */
    public static long getTimeSpanMin(long millis1, Long millis2) {
        // A null second timestamp counts as 0, so the result is the number of minutes from the
        // epoch to millis1.
        long other = millis2 == null ? 0L : millis2;
        // Integer division truncates: timestamps 150,000 ms apart give 2. abs makes the argument
        // order irrelevant.
        return Math.abs(millis1 - other) / MINUTE_MILLIS;
    }

    /**
     * 两个时间戳（毫秒）相差的整天数
     */
    public static long getTimeSpanDay(long millis1, long millis2) {
        // Also truncates: timestamps 36 hours apart give 1.
        return Math.abs(millis1 - millis2) / DAY_MILLIS;
    }
}
