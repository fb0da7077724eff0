/*
 * Converts between epoch milliseconds, Date and Calendar objects, and date strings in several
 * fixed patterns, and reads calendar fields from the current clock or from a given instant. All
 * members are static and the class has no fields. Each call builds its own SimpleDateFormat or
 * Calendar, so calls share no state. Formatting and parsing use the JVM default time zone. Most
 * patterns pass Locale.getDefault() explicitly, while a few use the no-locale SimpleDateFormat
 * constructor. The ...ByString parsers return 0 instead of throwing on null, blank or unparseable
 * input, and isAvailable builds on the yyyy-MM-dd HH:mm:ss parser to compare the end of a given
 * day with the clock.
 */
package com.quasavio.allpeoplecustomer.model.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Results depend only on the arguments, the system clock, the default time zone and the default
 * locale.
 */
public class MyTimeUtils {

    /**
     * 判断输入的时间是否有用
     * isAvailable:
     * <p>
     *
     * @param inputTimeStr
     * @return
     */
    public static boolean isAvailable(String inputTimeStr) {
        // Appending " 23:59:59" turns a yyyy-MM-dd day string into the last whole second of that
        // day, so the day stays available through its final second. Null input becomes "null
        // 23:59:59", which fails to parse, so the parser returns 0. Since the clock is always past
        // 0, any unparseable input yields false.
        long inputTime = getYYMMDDHHMMSSLByString(inputTimeStr + " 23:59:59");
        // The comparison is inclusive, so the result is true up to and including the millisecond
        // that equals the parsed end-of-day value.
        if (inputTime >= getNowTimeMillis()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss字符串转换为年-月-日，空字符串返回空
     * getYYMMDDL:
     * <p>
     *
     * @param date
     * @return
     */
    public static String getYYMMDDL(String date) {
        // Every path that reaches the final call overwrites this 0, because blank input and parse
        // failures both return "" early.
        long time = 0;
        // Null, empty or blank input returns "" without parsing, and so does a parse failure.
        if (date != null && !date.trim().equals("")) {
            // The pattern needs the time part. A date-only string such as yyyy-MM-dd has no " HH"
            // to match, throws ParseException and returns "". Text after the seconds is ignored by
            // parse(String).
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
        // Delegates to the long overload, which formats as yyyy-MM-dd in the default zone, so the
        // hour, minute and second of the input are dropped.
        return getYYMMDDL(time);
    }

    /**
     * 根据毫秒数获取Date
     * getDate:
     *
     * @param mm
     * @return
     */
    public static Date getDate(long mm) {
        return new Date(mm);
    }


    /**
     * 获取当前系统的时间
     * <p>
     *
     * @return
     */
    public static long getNowTimeMillis() {
        Date dt = new Date();
        return dt.getTime();
    }

    /**
     * 从一个时间类，得到其时间单位毫秒
     * getTimeMillisByDate:
     * <p>
     *
     * @param n
     * @return
     */
    public static long getTimeMillisByDate(Date n) {
        // A null Date throws NullPointerException here.
        return n.getTime();
    }

    /**
     * 获取一天的毫秒数
     * getOneDayTimeMills:
     * <p>
     *
     * @return
     */
    public static long getOneDayTimeMills() {
        // Computed in int arithmetic: 24 * 60 * 60 * 1000 = 86,400,000, well below
        // Integer.MAX_VALUE, then widened to long on return.
        return 24 * 60 * 60 * 1000;
    }

    /**
     * 获取一小时的毫秒数
     * getHourTimeMills:
     * <p>
     *
     * @return
     */
    public static long getHourTimeMills() {
        // 60 * 60 * 1000 = 3,600,000 milliseconds.
        return 60 * 60 * 1000;
    }

    /**
     * 获取一分钟的毫秒数
     * getMinuteTimeMills:
     * <p>
     *
     * @return
     */
    public static long getMinuteTimeMills() {
        // 60 * 1000 = 60,000 milliseconds.
        return 60 * 1000;
    }

    /**
     * 获取一秒的毫秒数
     * getSecondTimeMills:
     * <p>
     *
     * @return
     */
    public static long getSecondTimeMills() {
        return 1000;
    }

    /**
     * 获取系统时间，格式为yyyy/MM/dd
     * <p>
     *
     * @return
     */
    public static String getSystemYYMMDDX() {
        Date dt = new Date();
        // Uses the no-locale constructor, so digits and era follow the default format locale.
        // format receives a boxed Long, which DateFormat.format(Object) accepts as epoch
        // milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        return formatter.format(dt.getTime());
    }

    /**
     * 获取系统时间，格式为yyyy/MM/dd HH:mm
     * <p>
     *
     * @return
     */
    public static String getSystemYYMMDDHHMMX() {
        Date dt = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return formatter.format(dt.getTime());
    }

    /**
     * 获取系统时间，格式为yyyy-MM-dd
     * <p>
     *
     * @return
     */
    public static String getSystemYYMMDDL() {
        Date dt = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(dt.getTime());
    }

    /**
     * 获取系统时间，格式为yyyy-MM-dd HH:mm
     * <p>
     *
     * @return
     */
    public static String getSystemYYMMDDHHMML() {
        Date dt = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(dt.getTime());
    }

    /**
     * 获取系统时间，格式为yyyy.MM.dd
     *
     * @return
     */
    public static String getSystemYYMMDDP() {
        Date dt = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        return formatter.format(dt.getTime());
    }

    /**
     * 获取系统时间，格式为yyyy.MM.dd HH:mm
     * getSystemYYMMDDHHMMP:
     *
     * @return
     */
    public static String getSystemYYMMDDHHMMP() {
        Date dt = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return formatter.format(dt.getTime());
    }

    /**
     * 获取当前星期数
     * getCurrentWeeks:
     * <p>
     *
     * @return
     */
    public static int getCurrentWeeks() {
        // WEEK_OF_YEAR follows the default locale's first day of week and minimal days in the
        // first week, so the same instant can give different week numbers under different locales.
        return Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 获取当前年
     * getCurrentYear:
     * <p>
     *
     * @return
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 得到当前月是本年的第几个月
     * getCurrentMonths:
     * <p>
     *
     * @return
     */
    public static int getCurrentMonths() {
        // Calendar.MONTH is zero-based (January is 0), so adding 1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获得当前日在月的位置
     * <p>
     *
     * @return
     */
    public static int getCurrentDay() {
        // Calendar.DATE is the same field as DAY_OF_MONTH, starting at 1.
        return Calendar.getInstance().get(Calendar.DATE);
    }

    /**
     * 获取当前是24小时中的第几个小时
     * <p>
     *
     * @return
     */
    public static int getCurrentHour() {
        // HOUR_OF_DAY runs 0 to 23, unlike HOUR, which runs 0 to 11.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取当前是一小时中的第几分钟
     * getCurrentMinute:
     * <p>
     *
     * @return
     */
    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * 根据毫秒数，获取年
     * getYear:
     * <p>
     *
     * @param time
     * @return
     */
    public static int getYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 根据毫秒数，获取月
     * getMonth:
     * <p>
     *
     * @param time
     * @return
     */
    public static int getMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // Adds 1 for the same zero-based month reason as getCurrentMonths. For example, a December
        // instant reads as 11 and returns 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 根据毫秒数，获取月中的第几天
     * getDayOfMonth:
     * <p>
     *
     * @param time
     * @return
     */
    public static int getDayOfMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 根据毫秒数，获取年中的第几天
     * getDayOfYear:
     * <p>
     *
     * @param time
     * @return
     */
    public static int getDayOfYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // DAY_OF_YEAR starts at 1 and reaches 365 or 366 on the last day of the year.
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 根据毫秒数，获取星期
     * getDayOfWeeks:
     *
     * @param time
     * @return
     */
    public static String getDayOfWeeks(long time) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);
        // The field is compared with the named Calendar constants (SUNDAY is 1 through SATURDAY
        // 7), so the Chinese name chosen does not depend on the locale's first day of week.
        // getWeek, by contrast, returns the locale's own weekday name.
        int week = mCalendar.get(Calendar.DAY_OF_WEEK);
        String str;
        if (week == Calendar.MONDAY) {
            str = "星期一";
        } else if (week == Calendar.TUESDAY) {
            str = "星期二";
        } else if (week == Calendar.WEDNESDAY) {
            str = "星期三";
        } else if (week == Calendar.THURSDAY) {
            str = "星期四";
        } else if (week == Calendar.FRIDAY) {
            str = "星期五";
        } else if (week == Calendar.SATURDAY) {
            str = "星期六";
        } else if (week == Calendar.SUNDAY) {
            str = "星期日";
        } else {
            str = "";
        }
        return str;
    }

    /**
     * 根据毫秒数，获取小时
     *
     * @param time
     * @return
     */
    public static int getHourOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 判断当前日期是否为today
     * isToday:
     *
     * @param time
     * @return
     */
    public static boolean isToday(long time) {
        // Formats both the current instant and the argument as yyyy/MM/dd in the default zone and
        // compares the strings. Any two instants on the same local calendar day match, for example
        // 00:00:00.000 and 23:59:59.999.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        Date dt = new Date();
        String dataStr = formatter.format(dt.getTime());
        formatter = new SimpleDateFormat("yyyy/MM/dd");
        // time is boxed to Long, which SimpleDateFormat formats as epoch milliseconds.
        String dataStr1 = formatter.format(time);
        return dataStr.equals(dataStr1);
    }

    /**
     * 获得某一年中某一月份的天数
     * getAllDayOfMonth:
     *
     * @param year
     * @param month
     * @return
     */
    public static int getAllDayOfMonth(int year, int month) {
        Calendar m = Calendar.getInstance();
        m.set(Calendar.YEAR, year);
        // The month argument is 1-based and converted to Calendar's zero-based MONTH.
        m.set(Calendar.MONTH, month - 1);
        // The day is pinned to 1 before the calendar recomputes. If it kept today's day, a value
        // such as 31 in a 30-day month would, on a lenient calendar, spill into the next month and
        // count that month instead.
        m.set(Calendar.DATE, 1);
        // roll wraps DATE within the same month without carrying into the month field, so rolling
        // day 1 back by one lands on the month's last day. For a leap-year February, day 1 rolls
        // to 29. add would move to the previous month instead.
        m.roll(Calendar.DATE, -1);
        return m.get(Calendar.DATE);
    }

    /**
     * 用年月日获取那天的最小时间毫秒数
     * getMinTimeByYMD:
     * <p>
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static long getMinTimeByYMD(int year, int month, int day) {
        Calendar m = Calendar.getInstance();
        m.set(Calendar.YEAR, year);
        m.set(Calendar.MONTH, month - 1);
        // The calendar is lenient by default, so an out-of-range day is normalised rather than
        // rejected. For example, day 32 of a 31-day month becomes day 1 of the next month.
        m.set(Calendar.DATE, day);
        // The minima of HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND are all 0, so the result is
        // local midnight at the start of that day.
        m.set(Calendar.HOUR_OF_DAY, m.getMinimum(Calendar.HOUR_OF_DAY));
        m.set(Calendar.MINUTE, m.getMinimum(Calendar.MINUTE));
        m.set(Calendar.SECOND, m.getMinimum(Calendar.SECOND));
        // Zeroing MILLISECOND matters because Calendar.getInstance() starts from the current
        // instant, whose millisecond part would otherwise be carried into the result.
        m.set(Calendar.MILLISECOND, m.getMinimum(Calendar.MILLISECOND));
        return m.getTimeInMillis();
    }

    /**
     * 用年月日获取那天的最大时间毫秒数
     * getMaxTimeByYMD:
     * <p>
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static long getMaxTimeByYMD(int year, int month, int day) {
        Calendar m = Calendar.getInstance();
        m.set(Calendar.YEAR, year);
        m.set(Calendar.MONTH, month - 1);
        m.set(Calendar.DATE, day);
        // The maxima are 23, 59, 59 and 999, giving the last millisecond of the day. On a day
        // without a daylight-saving shift, this is 86,399,999 ms after getMinTimeByYMD for the
        // same date.
        m.set(Calendar.HOUR_OF_DAY, m.getMaximum(Calendar.HOUR_OF_DAY));
        m.set(Calendar.MINUTE, m.getMaximum(Calendar.MINUTE));
        m.set(Calendar.SECOND, m.getMaximum(Calendar.SECOND));
        m.set(Calendar.MILLISECOND, m.getMaximum(Calendar.MILLISECOND));
        return m.getTimeInMillis();
    }

    /**
     * 用年月日时分获取时间毫秒数
     * getDayTime:
     * <p>
     *
     * @param year
     * @param month
     * @param day
     * @param hour
     * @param minute
     * @return
     */
    public static long getDayTime(int year, int month, int day, int hour, int minute) {
        Calendar m = Calendar.getInstance();
        m.set(Calendar.YEAR, year);
        m.set(Calendar.MONTH, month - 1);
        m.set(Calendar.DATE, day);
        m.set(Calendar.HOUR_OF_DAY, hour);
        m.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so the result falls on a whole minute. Out-of-range
        // hours or minutes are normalised leniently, for example hour 24 becomes midnight of the
        // next day.
        m.set(Calendar.SECOND, 0);
        m.set(Calendar.MILLISECOND, 0);
        return m.getTimeInMillis();
    }

    /**
     * 得到当天的最小时间毫秒数
     * getNowDayMinTime:
     * <p>
     *
     * @return
     */
    public static long getNowDayMinTime() {
        Calendar calendar = Calendar.getInstance();
        GregorianCalendar gc = new GregorianCalendar();
        gc.clear();
        // setTime loads the current instant into gc, and the sets below then replace only the
        // time-of-day fields, keeping today's local date.
        gc.setTime(calendar.getTime());
        // Limits are read from the default Calendar instance. For the hour, minute, second and
        // millisecond fields they are 0, so the result is today's local midnight.
        gc.set(GregorianCalendar.HOUR_OF_DAY, calendar
                .getMinimum(GregorianCalendar.HOUR_OF_DAY));
        gc.set(GregorianCalendar.MINUTE, calendar
                .getMinimum(GregorianCalendar.MINUTE));
        gc.set(GregorianCalendar.SECOND, calendar
                .getMinimum(GregorianCalendar.SECOND));
        gc.set(GregorianCalendar.MILLISECOND, calendar
                .getMinimum(GregorianCalendar.MILLISECOND));
        return gc.getTimeInMillis();
    }

    /**
     * 得到当天的最大时间毫秒数
     * getNowDayMaxTime:
     * <p>
     *
     * @return
     */
    public static long getNowDayMaxTime() {
        Calendar calendar = Calendar.getInstance();
        GregorianCalendar gc = new GregorianCalendar();
        gc.clear();
        gc.setTime(calendar.getTime());
        // Maxima of 23, 59, 59 and 999 give today's last millisecond, which is the midnight value
        // from getNowDayMinTime plus 86,399,999 on a day without a daylight-saving shift.
        gc.set(GregorianCalendar.HOUR_OF_DAY, calendar
                .getMaximum(GregorianCalendar.HOUR_OF_DAY));
        gc.set(GregorianCalendar.MINUTE, calendar
                .getMaximum(GregorianCalendar.MINUTE));
        gc.set(GregorianCalendar.SECOND, calendar
                .getMaximum(GregorianCalendar.SECOND));
        gc.set(GregorianCalendar.MILLISECOND, calendar
                .getMaximum(GregorianCalendar.MILLISECOND));
        return gc.getTimeInMillis();
    }

    /**
     * 根据当前毫秒值，转换为yyyy.MM.dd
     *
     * @param time
     * @return
     */
    public static String getYYMMDDP(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        return sdf.format(time);
    }

    /**
     * 根据当前毫秒值，转换为yyyy.MM.dd HH:mm
     *
     * @param time
     * @return
     */
    public static String getYYMMDDHHMMP(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm",
                Locale.getDefault());
        return sdf.format(time);
    }

    /**
     * 根据当前毫秒值，转换为yyyy-MM-dd
     *
     * @param time
     * @return
     */
    public static String getYYMMDDL(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(time);
    }

    /**
     * 根据当前毫秒值，转换为yyyy-MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String getYYMMDDHHMML(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.getDefault());
        return sdf.format(time);
    }

    /**
     * 根据当前毫秒值，转换为yyyy/MM/dd
     *
     * @param time
     * @return
     */
    public static String getYYMMDDX(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd",
                Locale.getDefault());
        return sdf.format(time);
    }

    /**
     * 根据当前毫秒值，转换为yyyy/MM/dd HH:mm
     *
     * @param time
     * @return
     */
    public static String getYYMMDDHHMMX(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm",
                Locale.getDefault());
        return sdf.format(time);
    }

    /**
     * 根据当前毫秒值，转换为星期
     *
     * @param time
     * @return
     */
    public static String getWeek(long time) {
        // EEEE yields the full weekday name in the default locale's language, such as "Monday" in
        // an English locale. getDayOfWeeks, by contrast, always returns Chinese names.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.getDefault());
        return sdf.format(time);
    }

    /**
     * 根据当前毫秒值，转换为天数
     *
     * @param time
     * @return
     */
    public static long getDayNumber(long time) {
        // Integer division truncates toward zero. For example, 90,000,000 ms gives 1, because one
        // day is 86,400,000 ms and two days would need 172,800,000.
        return time / 24 / 60 / 60 / 1000;//天数
    }

    /**
     * 根据当前毫秒值，转换为小时数
     *
     * @param time
     * @return
     */
    public static long getHourNumber(long time) {
        // For example, 5,400,000 ms (90 minutes) truncates to 1 hour.
        return time / 60 / 60 / 1000;//小时数
    }

    /**
     * 根据当前毫秒值，转换为分钟数
     *
     * @param time
     * @return
     */
    public static long getMinuteNumber(long time) {
        // For example, 90,000 ms truncates to 1 minute.
        return time / 60 / 1000;//分钟数
    }

    /**
     * 根据当前毫秒值，转换为秒数
     *
     * @param time
     * @return
     */
    public static long getSecondNumber(long time) {
        // For example, 1,999 ms truncates to 1 second.
        return time / 1000;//秒数
    }

    /**
     * MM.dd HH:mm
     * getMMHHP:
     * <p>
     *
     * @param date
     * @return
     */
    public static String getMMHHP(long date) {
        SimpleDateFormat format = new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault());
        return format.format(date);
    }

    /**
     * MM-dd HH:mm
     * getMMHHL:
     * <p>
     *
     * @param date
     * @return
     */
    public static String getMMHHL(long date) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        return format.format(date);
    }

    /**
     * MM-dd
     * getMMDD:
     * <p>
     *
     * @param date
     * @return
     */
    public static String getMMDD(long date) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
        return format.format(date);
    }

    /**
     * MM/dd HH:mm
     * getMMHHX:
     * <p>
     *
     * @param date
     * @return
     */
    public static String getMMHHX(long date) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        return format.format(date);
    }

    /**
     * HH:mm
     * getHHMM:
     * <p>
     *
     * @param date
     * @return
     */
    public static String getHHMM(long date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return format.format(date);
    }

    /**
     * 获取当天的年月日
     * getYYMMDD:
     * <p>
     *
     * @param date
     * @return
     */
    public static String getYYMMDD(long date) {
        // No separators, so the result is always eight digits for four-digit years: four for the
        // year, two for the month, two for the day.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return format.format(date);
    }

    /**
     * String HH:mm转毫秒数
     * getHHMMByString:
     * <p>
     *
     * @param date
     * @return
     */
    public static long getHHMMByString(String date) {
        // Zero doubles as the failure result, so a caller cannot tell an empty or bad string from
        // a string that parses to exactly the epoch.
        long time = 0;
        if (date != null && !date.trim().equals("")) {
            // Only hour and minute are parsed. The missing date fields default to 1970-01-01 in
            // the default zone. In a UTC zone, "01:30" gives 5,400,000. In other zones the result
            // shifts by the zone offset and can be negative.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * String yyyy.MM.dd HH:mm转毫秒数
     * <p>
     *
     * @param date
     * @return
     */
    public static long getYYMMDDHHMMPByString(String date) {
        long time = 0;
        if (date != null && !date.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm",
                    Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                // The parse result is kept only when parsing succeeds. On ParseException the trace
                // is printed and 0 is returned.
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * String yyyy-MM-dd HH:mm转毫秒数
     * <p>
     *
     * @param date
     * @return
     */
    public static long getYYMMDDHHMMLByString(String date) {
        long time = 0;
        if (date != null && !date.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                    Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * String yyyy-MM-dd HH:mm:ss转毫秒数
     * getYYMMDDHHMMSSLByString:
     * <p>
     *
     * @param date
     * @return
     */
    public static long getYYMMDDHHMMSSLByString(String date) {
        long time = 0;
        if (date != null && !date.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                // This is the parser that isAvailable depends on. Its 0 on failure is what makes
                // isAvailable return false for malformed dates.
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * String yyyy/MM/dd HH:mm转毫秒数
     * <p>
     *
     * @param date
     * @return
     */
    public static long getYYMMDDHHMMXByString(String date) {
        long time = 0;
        if (date != null && !date.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm",
                    Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * String yyyy.MM.dd转毫秒数
     * getYYMMDDPByString:
     * <p>
     *
     * @param date
     * @return
     */
    public static long getYYMMDDPByString(String date) {
        long time = 0;
        if (date != null && !date.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                // With no time part, the result is local midnight at the start of the parsed day.
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * 根据时间类获取里面所包含的年月日时分秒的字符串
     * getYYMMDDHHMMSSByDate:
     * <p>
     *
     * @param n
     * @return
     */
    public static String getYYMMDDHHMMSSByDate(Date n) {
        // Uses the no-locale constructor, and a null Date throws NullPointerException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(n);
    }

    /**
     * 根据时间类获取里面所包含的时分的字符串
     * getHHMMByDate:
     * <p>
     *
     * @param n
     * @return
     */
    public static String getHHMMByDate(Date n) {
        return new SimpleDateFormat("HH:mm").format(n);
    }

    /**
     * String yyyy-MM-dd转毫秒数
     * getYYMMDDLByString:
     * <p>
     *
     * @param date
     * @return
     */
    public static long getYYMMDDLByString(String date) {
        long time = 0;
        if (date != null && !date.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * String yyyy/MM/dd转毫秒数
     * getYYMMDDXByString:
     * <p>
     *
     * @param date
     * @return
     */
    public static long getYYMMDDXByString(String date) {
        long time = 0;
        if (date != null && !date.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * String MM.DD HH:MM转毫秒数
     * getMMDDHHMMPByString:
     * <p>
     *
     * @param date
     * @return
     */
    public static long getMMDDHHMMPByString(String date) {
        long time = 0;
        if (date != null && !date.trim().equals("")) {
            // The year is not in the pattern, so it defaults to 1970 regardless of the current
            // year. Results from the three MM-dd parsers are therefore instants in that year.
            SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm",
                    Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * String MM-DD HH:MM转毫秒数
     * getMMDDHHMMLByString:
     * <p>
     *
     * @param date
     * @return
     */
    public static long getMMDDHHMMLByString(String date) {
        long time = 0;
        if (date != null && !date.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm",
                    Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * String MM/DD HH:MM转毫秒数
     * getMMDDHHMMXByString:
     * <p>
     *
     * @param date
     * @return
     */
    public static long getMMDDHHMMXByString(String date) {
        long time = 0;
        if (date != null && !date.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm",
                    Locale.getDefault());
            Date d = null;
            try {
                d = sdf.parse(date);
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * 根据时间毫秒数，获取date
     * getDateByTimeMillis:
     * <p>
     *
     * @param timeMillis
     * @return
     */
    public static Date getDateByTimeMillis(long timeMillis) {
        Date date = new Date();
        // Equivalent to constructing the Date directly from timeMillis. Any long is accepted,
        // including negative values before the epoch.
        date.setTime(timeMillis);
        return date;
    }

    /**
     * 根据某月中任意一天获取该月的第一天的时间
     * getMonthFirstDayByCalender:
     * <p>
     *
     * @param calendar
     * @return
     */
    public static String getMonthFirstDayByCalender(Calendar calendar) {
        // The instant is copied into a fresh Calendar, so the caller's calendar is left unchanged.
        // The copy uses the default zone, so the zone of the passed calendar is not carried into
        // the result.
        Calendar c = Calendar.getInstance();
        c.setTime(calendar.getTime());
        // Moves to day 1 at 00:00:00. Milliseconds are not reset, but the output pattern stops at
        // seconds, so they never appear.
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(c.getTime());
    }

    /**
     * 根据某月中任意一天获取该月的最后一天的时间
     * getMonthLastDayByCalender:
     * <p>
     *
     * @param calendar
     * @return
     */
    public static String getMonthLastDayByCalender(Calendar calendar) {
        Calendar c = Calendar.getInstance();
        c.setTime(calendar.getTime());
        // getActualMaximum gives that month's real length, from 28 to 31, taking leap years into
        // account.
        c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(c.getTime());
    }

    /**
     * 根据某周中任意一天获取该周的第一天的时间
     * getFirstDayOfWeekByCalender:
     * <p>
     *
     * @param calendar
     * @return
     */
    public static String getFirstDayOfWeekByCalender(Calendar calendar) {
        GregorianCalendar gc = new GregorianCalendar();
        // The first day of week is set before setTime, so the week fields computed from the
        // instant use Monday-based weeks rather than the locale default.
        gc.setFirstDayOfWeek(Calendar.MONDAY);
        gc.clear();
        gc.setTime(calendar.getTime());
        // Moves to the Monday of the Monday-based week containing the instant. A Sunday input
        // therefore goes back six days rather than forward one.
        gc.set(GregorianCalendar.DAY_OF_WEEK, gc.getFirstDayOfWeek());
        gc.set(GregorianCalendar.HOUR_OF_DAY, 0);
        gc.set(GregorianCalendar.MINUTE, 0);
        gc.set(GregorianCalendar.SECOND, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(gc.getTime());
    }

    /**
     * 根据某周中任意一天获取该周的最后一天的时间
     * getLastDayOfWeekByCalender:
     * <p>
     *
     * @param calendar
     * @return
     */
    public static String getLastDayOfWeekByCalender(Calendar calendar) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setFirstDayOfWeek(Calendar.MONDAY);
        gc.clear();
        gc.setTime(calendar.getTime());
        // MONDAY is 2, so this sets DAY_OF_WEEK to 8, outside the normal 1 to 7 range. The lenient
        // calendar resolves it as six days after that week's Monday, which is the following
        // Sunday.
        gc.set(GregorianCalendar.DAY_OF_WEEK, gc.getFirstDayOfWeek() + 6);
        gc.set(GregorianCalendar.HOUR_OF_DAY, 23);
        gc.set(GregorianCalendar.MINUTE, 59);
        gc.set(GregorianCalendar.SECOND, 59);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(gc.getTime());
    }

    /**
     * 得到当天的最小时间时分秒
     * getStartTimeOfDayByCalender:
     * <p>
     *
     * @param calendar
     * @return
     */
    public static String getStartTimeOfDayByCalender(Calendar calendar) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.clear();
        // Starting from the argument's instant in the default zone, the time fields are then set
        // to their minima, giving 00:00:00 of that day.
        gc.setTime(calendar.getTime());
        gc.set(GregorianCalendar.HOUR_OF_DAY, calendar
                .getMinimum(GregorianCalendar.HOUR_OF_DAY));
        gc.set(GregorianCalendar.MINUTE, calendar
                .getMinimum(GregorianCalendar.MINUTE));
        gc.set(GregorianCalendar.SECOND, calendar
                .getMinimum(GregorianCalendar.SECOND));
        gc.set(GregorianCalendar.MILLISECOND, calendar
                .getMinimum(GregorianCalendar.MILLISECOND));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(gc.getTime());
    }

    /**
     * 得到当天的最大时间时分秒
     * getEndTimeOfDayByCalender:
     * <p>
     *
     * @param calendar
     * @return
     */
    public static String getEndTimeOfDayByCalender(Calendar calendar) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.clear();
        gc.setTime(calendar.getTime());
        // Time fields go to 23:59:59.999. The output pattern drops the milliseconds.
        gc.set(GregorianCalendar.HOUR_OF_DAY, calendar
                .getMaximum(GregorianCalendar.HOUR_OF_DAY));
        gc.set(GregorianCalendar.MINUTE, calendar
                .getMaximum(GregorianCalendar.MINUTE));
        gc.set(GregorianCalendar.SECOND, calendar
                .getMaximum(GregorianCalendar.SECOND));
        gc.set(GregorianCalendar.MILLISECOND, calendar
                .getMaximum(GregorianCalendar.MILLISECOND));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(gc.getTime());
    }

    // 1996/02/12转换到1996.02.12
    public static String YYMMDDStyleChange(String stringTime) {
        // Picks characters 0–3, 5–6 and 8–9 by position only. Whatever characters sit at positions
        // 4 and 7 are dropped, so a yyyy-MM-dd string converts the same way. Input shorter than 10
        // characters throws StringIndexOutOfBoundsException, and null throws NullPointerException.
        return stringTime.substring(0, 4) + "." + stringTime.substring(5, 7) + "." + stringTime.substring(8, 10);
    }

    // 1996/02/12 14:08 转换为1996021214
    public static String DateStyleChange(String stringTime) {
        // Keeps characters 0–3, 5–6, 8–9 and 11–12, so the hour stays and the minutes are dropped.
        // Input needs at least 13 characters.
        return stringTime.substring(0, 4) + stringTime.substring(5, 7) + stringTime.substring(8, 10) +
                stringTime.substring(11, 13);
    }

}
