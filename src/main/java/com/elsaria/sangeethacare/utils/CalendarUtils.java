package com.elsaria.sangeethacare.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers shared by the screens: the countdown shown until a coupon or pack expires, and the
 * server's dates turned into the form the screens show.
 */
public class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * The time left until {@code date}, as "1d 02:03:04" (days only when there are any) or
     * "02:03:04"; empty once the date has passed, which tells callers to stop counting.
     */
    public static CharSequence getCountdownText(Context context, Date date) {
        long left = date.getTime() - System.currentTimeMillis();
        if (left <= 0) {
            return "";
        }
        long seconds = left / 1000;
        long days = seconds / 86400;
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String time = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "d " + time : time;
    }

    /**
     * A server date "yyyy-MM-dd" (a time after it is ignored) as "dd-MM-yyyy"; any other text is
     * returned as it came.
     */
    public static String changeDateFormat(String date) {
        if (date == null) {
            return null;
        }
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
