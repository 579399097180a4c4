package com.norletor.babasuper_driver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between the goods' dates and milliseconds.
 */
public class DateUtils {

    /**
     * Milliseconds to a month-day such as "05-01".
     */
    public static String getDateFromMillisecond(Long millisecond) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(millisecond));
    }

    /**
     * A "yyyy-MM-dd" date (anything after the day is ignored) to milliseconds; 0 when it does not
     * parse.
     */
    public static long getMillisecondFromFormat(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
