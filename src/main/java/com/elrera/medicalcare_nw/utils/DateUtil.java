package com.elrera.medicalcare_nw.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 * Dates are compared by calendar day: each string is read by its leading "yyyy-MM-dd", so
 * "2024-05-03" and "2024-05-03 08:30:00" are the same day. Day counts read the time as well when
 * the string carries one.
 */
public class DateUtil {

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    //年-月-日，与服务端的开始、结束时间同一格式比较
    public static String getDateTime1(Date date) {
        return new SimpleDateFormat(DAY_PATTERN).format(date);
    }

    //年-月-日 时:分，考勤页显示的当前时间
    public static String getDateTime2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    //年-月，钱包按月查询
    public static String getDateTime3(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /**
     * 比较两个日期
     * 1: start is after end; 2: same day; 3: start is before end; 0: either one can't be read.
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        Date start = parse(startTime, DAY_PATTERN);
        Date end = parse(endTime, DAY_PATTERN);
        if (start == null || end == null) {
            return 0;
        }
        if (start.getTime() > end.getTime()) {
            return 1;
        } else if (start.getTime() == end.getTime()) {
            return 2;
        }
        return 3;
    }

    /**
     * 两个日期相差的天数
     * Days from startTime to endTime (negative when endTime is earlier), rounded to whole days, so
     * "2024-05-03 00:00:00" to "2024-05-03 23:59:59" is 1; 0 if either can't be read.
     */
    public static int getGapCount(String startTime, String endTime) {
        Date start = parseTime(startTime);
        Date end = parseTime(endTime);
        if (start == null || end == null) {
            return 0;
        }
        // 按整天换算，四舍五入抵消夏令时的一小时
        return (int) Math.round((end.getTime() - start.getTime()) / (double) DAY_MILLIS);
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    //月份从1开始
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    //"yyyy-MM-dd HH:mm:ss" with its time of day, otherwise its leading yyyy-MM-dd as midnight
    private static Date parseTime(String time) {
        Date date = parse(time, DAY_PATTERN + " HH:mm:ss");
        return date != null ? date : parse(time, DAY_PATTERN);
    }

    /**
     * Reads the leading part of the text that the pattern covers; null for null, empty or
     * unreadable text. Anything after it (such as a time of day after a date) is ignored.
     */
    private static Date parse(String time, String pattern) {
        if (time == null || time.trim().length() == 0) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            return format.parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
