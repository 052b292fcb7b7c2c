/*
 * Formats millisecond timestamps into fixed date patterns and parses two patterns back, always
 * with Locale.CHINA and the device's default time zone. Each call builds its own SimpleDateFormat,
 * since that class is not thread-safe. A ParseException is caught and yields 0 or the input
 * string.
 */
package com.calranor.baicaimerchant.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtil {

    private static final String FULL_MAX = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String toFull_Max_time(long time) {
        return format(FULL_MAX, time);
    }

    /**
     * 把 yyyy-MM-dd HH:mm:ss 解析为毫秒，不能解析时为 0
     */
    public static long getFullMAXLongTime(String time) {
        if (time == null) {
            return 0;
        }
        try {
            // Example: 2016-01-05 08:30:00 gives that moment in the default time zone as epoch
            // milliseconds.
            return new SimpleDateFormat(FULL_MAX, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String toLongTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * MM-dd HH:mm
     */
    public static String toShortTime(long time) {
        return format("MM-dd HH:mm", time);
    }

    /**
     * yyyy-MM-dd
     */
    public static String toYDMSimple(long time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * HH:mm
     */
    public static String toHH_DD(long time) {
        return format("HH:mm", time);
    }

    /**
     * MM-dd，图表横轴
     */
    public static String toSimple_time_dd(long time) {
        return format("MM-dd", time);
    }

    /**
     * 2016-1-5 转为 2016-01-05，不能解析时原样返回
     */
    public static String inYYYYMDoutYYYYMMDD(String date) {
        try {
            // Single-letter M and d accept one or two digits, so 2016-1-5 and 2016-01-05 both
            // parse, then are reformatted with zero padding.
            return toYDMSimple(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date).getTime());
        } catch (ParseException e) {
            return date;
        }
    }
}
