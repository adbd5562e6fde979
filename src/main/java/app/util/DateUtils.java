package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers in the device's time zone: formatting and parsing, start and end of a day or a
 * month, and the preset ranges the statistics screens offer. Times are epoch milliseconds.
 */
public class DateUtils {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    /** The date the text gives in the pattern, or null when it doesn't match. */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** "周一" … "周日" for the day of the week. */
    public static String formatDayLabel(Date date) {
        return WEEK_DAYS[toCalendar(date.getTime()).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static Calendar toCalendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static int getYear(Date date) {
        return toCalendar(date.getTime()).get(Calendar.YEAR);
    }

    /** The month of the year, 1 to 12. */
    public static int getMonth(Date date) {
        return toCalendar(date.getTime()).get(Calendar.MONTH) + 1;
    }

    /** 00:00:00.000 of the date's day. */
    public static Date startOfDay(Date date) {
        Calendar calendar = toCalendar(date.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** 23:59:59.999 of the date's day. */
    public static Date endOfDay(Date date) {
        Calendar calendar = toCalendar(startOfDay(date).getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new Date(calendar.getTimeInMillis() - 1);
    }

    public static Date endOfDay(long millis) {
        return endOfDay(new Date(millis));
    }

    /** The last millisecond of today. */
    public static long getTodayEnd() {
        return endOfDay(new Date()).getTime();
    }

    /** {start of the day (days - 1) days ago, end of today}. */
    private static long[] lastDays(int days) {
        Calendar start = toCalendar(startOfDay(new Date()).getTime());
        start.add(Calendar.DAY_OF_MONTH, 1 - days);
        return new long[]{start.getTimeInMillis(), getTodayEnd()};
    }

    public static long[] getTodayRange() {
        return lastDays(1);
    }

    public static long[] getLast7Days() {
        return lastDays(7);
    }

    public static long[] getLast30Days() {
        return lastDays(30);
    }

    /** 00:00 of the first day of the date's month. */
    public static Date getMonthStart(Date date) {
        Calendar calendar = toCalendar(startOfDay(date).getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /** The last millisecond of the month that holds the time. */
    public static Date getMonthEnd(long millis) {
        Calendar calendar = toCalendar(getMonthStart(new Date(millis)).getTime());
        calendar.add(Calendar.MONTH, 1);
        return new Date(calendar.getTimeInMillis() - 1);
    }

    public static Date getMonthEnd(Date date) {
        return getMonthEnd(date.getTime());
    }

    /** First moment of the month; month is 1 to 12. */
    public static Date getMonthStart(int year, int month) {
        return getStartOfMonth(year, month - 1);
    }

    /** Last millisecond of the month; month is 1 to 12. */
    public static Date getMonthEnd(int year, int month) {
        return getEndOfMonth(year, month - 1);
    }

    /** First moment of the month; month is 0 to 11 as in Calendar.MONTH. */
    public static Date getStartOfMonth(int year, int month) {
        return new Date(getTimeInMillis(year, month, 1));
    }

    /** Last millisecond of the month; month is 0 to 11 as in Calendar.MONTH. */
    public static Date getEndOfMonth(int year, int month) {
        return getMonthEnd(getTimeInMillis(year, month, 1));
    }

    /** 00:00 of the day; month is 0 to 11 as in Calendar.MONTH. */
    public static long getTimeInMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /** Days in the month; month is 0 to 11. */
    public static int getDaysInMonth(int year, int month) {
        return toCalendar(getTimeInMillis(year, month, 1)).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Day of the week, 1 (Sunday) to 7 (Saturday); month is 0 to 11. */
    public static int getWeekOfDay(int year, int month, int day) {
        return toCalendar(getTimeInMillis(year, month, day)).get(Calendar.DAY_OF_WEEK);
    }
}
