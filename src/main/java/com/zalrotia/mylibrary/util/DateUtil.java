package com.zalrotia.mylibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** Today's year, month (1-12) and day of month. */
    public static int defaultY;
    public static int defaultM;
    public static int defaultD;

    static {
        Calendar calendar = Calendar.getInstance();
        defaultY = calendar.get(Calendar.YEAR);
        defaultM = calendar.get(Calendar.MONTH) + 1;
        defaultD = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** Negative, 0 or positive as date1 is before, equal to or after date2. */
    public static int compare(Date date1, Date date2) {
        return date1.compareTo(date2);
    }

    /**
     * Months spanned by two "yyyy-MM-dd" dates, counting a started month as a whole one:
     * 2020-01-15..2020-07-15 gives 6, 2020-01-15..2020-07-16 gives 7.
     */
    public static int dayCompare(String start, String end) {
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        from.setTime(parseDate(start, "yyyy-MM-dd"));
        to.setTime(parseDate(end, "yyyy-MM-dd"));
        if (from.after(to)) {
            Calendar c = from;
            from = to;
            to = c;
        }
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (to.get(Calendar.DAY_OF_MONTH) > from.get(Calendar.DAY_OF_MONTH)) {
            months++;
        }
        return months;
    }

    /** Days in the month (1-12) of the year. */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The date the text gives in the pattern, or null when it does not parse. */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" of a time in milliseconds. */
    public static String toDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
