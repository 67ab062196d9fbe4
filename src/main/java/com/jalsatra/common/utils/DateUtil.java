/*
 * Computes ages and parses or formats dates with SimpleDateFormat. The two age methods share the
 * static fields year, month, day and age. stringToInt first parses the birthday into those fields,
 * then the caller compares them with today, so each call overwrites the values left by the one
 * before it. The other methods keep no state and build a new formatter on every call.
 */
package com.jalsatra.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    private static String birthday;

    /**
     * Birth date parts written by stringToInt; month is 1-based to match the monthNow values.
     */
    private static int year = 0;
    private static int month = 0;
    private static int day = 0;

    /**
     * Result of the most recent age call, kept between calls.
     */
    private static int age = 0;
    private static String ageStr;

    public static String birthdayToAge(String birthday) {
        DateUtil.birthday = birthday;
        // Must run before the comparison. If the birthday doesn't parse, the fallback sets year to
        // the current year and month and day to 0, so the age comes out as 0.
        stringToInt(birthday, "yyyy-MM-dd");
        //Date逻辑：yyyy-MM-dd
        Calendar cal = Calendar.getInstance();

        //获取当前年月日
        int yearNow = cal.get(Calendar.YEAR);
        // Calendar months are 0-based; adding 1 aligns them with the parsed month.
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);

        //计算年龄
        age = yearNow - year;
        // Subtracts a year when this year's birthday is still ahead; for example, a year
        // difference of 24 with birth month 8, day 15 and today month 8, day 10 gives 23.
        if (monthNow < month || (monthNow == month && dayNow < day)) {
            age--;
        }
        // A birthday in the future gives a negative age, which is clamped to 0.
        if (age <= 0) {
            age = 0;
            ageStr = age + "岁";
        } else {
            ageStr = age + "岁";
        }
        return ageStr;
    }

    public static int birthdayToAgeInt(String birthday) {
        DateUtil.birthday = birthday;
        stringToInt(birthday, "yyyy-MM-dd");
        //Date逻辑：yyyy-MM-dd
        Calendar cal = Calendar.getInstance();

        //获取当前年月日
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);

        //计算年龄
        age = yearNow - year;
        if (monthNow < month || (monthNow == month && dayNow < day)) {
            age--;
        }
        if (age <= 0) {
            age = 0;
        }
        return age;
    }

    /**
     * 格式化时间
     */

    public static String dateToString(Date number, String format) {

        // A null date, a null pattern or an invalid pattern throws, and the catch turns this into
        // "".
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(number);
        } catch (Exception e) {
            return "";
        }
    }

    private static Date getDate(String dateStr) throws ParseException {
        // A null string means the current moment rather than a parse error.
        if (dateStr == null) {
            return new Date();
        }
        //注意格式化时月是大写MM
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.parse(dateStr);

    }

    public static String getDateByString(String dateStr, String format) {
        String dateString = "";
        try {
            // Only parse errors are caught, and they leave the result as ""; a null or empty
            // format falls back to MM-dd in getDateStr.
            dateString = getDateStr(getDate(dateStr), format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public static String getDateFromIdCard(String idCard) {
        // Only 18-character input is used: characters 6–9, 10–11 and 12–13 are joined as
        // yyyy-MM-dd; any other length gives "".
        if (idCard.length() == 18) {
            String year = idCard.substring(6, 10);
            String month = idCard.substring(10, 12);
            String day = idCard.substring(12, 14);
            return year + "-" + month + "-" + day;
        } else return "";
    }

    public static String getDateStr(Date date, String format) {
        if (format == null || format.isEmpty()) {
            format = "MM-dd";
        }
        //注意格式化时月是大写MM
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);

    }

    public static String getTimeByMill(long millisecond) {
        // Formats a duration by treating it as an instant at GMT+0, so the local offset cannot
        // shift the minutes. Hours are dropped: 3,725,000 ms (1 h 2 min 5 s) gives 02分05秒.
        SimpleDateFormat timeFormat = new SimpleDateFormat("mm分ss秒", Locale.CHINA);
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return timeFormat.format(new Date(millisecond));
    }

    public static String getTimeHm(String utc, String format) {
        // Expects a timestamp with no zone or fraction. parse ignores trailing text after the
        // seconds, and unparsable input gives "".
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        if (utc == null) return "";
        try {
            Date date = utcFormat.parse(utc);
            if (date != null) {
                return sdf.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getWeek(String time) {
        if (time == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(time);
            // EE gives the abbreviated weekday name in the default locale.
            sdf = new SimpleDateFormat("EE");
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isWithinDate(int start, int end) {
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        // Minutes since midnight, for example 13:30 gives 810. Both bounds are inclusive and use
        // the same unit, so a range with start greater than end never matches.
        int min = hour * 60 + minute;
        return min >= start && min <= end;
    }

    /**
     * 将字符串转为日期
     */
    private static Date stringToDate(String user_time, String type) {
        // Returns null when parsing fails; stringToInt's setTime then throws and it falls back to
        // its defaults.
        Date d = null;
        SimpleDateFormat formatter;
        try {
            formatter = new SimpleDateFormat(type);
            d = formatter.parse(user_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    private static void stringToInt(String user_time, String type) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(stringToDate(user_time, type));
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
            year = Calendar.getInstance().get(Calendar.YEAR);
            month = 0;
            day = 0;
        }
    }
}
