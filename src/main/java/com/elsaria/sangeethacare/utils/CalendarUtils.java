package com.elsaria.sangeethacare.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers shared by the screens.
 */
public class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * The date written in the given SimpleDateFormat pattern, e.g. "dd-MM-yyyy".
     */
    public static String getDateInCustomFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    /**
     * A server date ("yyyy-MM-dd", optionally followed by a time) as "EEE, dd MMM yyyy"; any
     * other text is returned as it is.
     */
    public static String changeDateYear(String date) {
        if (date == null) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return parsed == null ? date : getDateInCustomFormat(parsed, "EEE, dd MMM yyyy");
        } catch (java.text.ParseException e) {
            return date;
        }
    }
}
