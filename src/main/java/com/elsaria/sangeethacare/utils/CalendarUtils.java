package com.elsaria.sangeethacare.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers of the claim screens: countdowns to an expiry, today's date, the 30-day window of
 * the buy-back payout and custom formats. Dates travel as "yyyy-MM-dd" strings.
 */
public class CalendarUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    private CalendarUtils() {
    }

    /**
     * The time left until the date, as "N days HH:MM:SS" (or "HH:MM:SS" under a day); empty once
     * the date has passed.
     */
    public static String getCountdownText(Context context, Date futureDate) {
        long left = futureDate.getTime() - System.currentTimeMillis();
        if (left <= 0) {
            return "";
        }
        long days = TimeUnit.MILLISECONDS.toDays(left);
        long hours = TimeUnit.MILLISECONDS.toHours(left) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(left) % 60;
        String time = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
        return days > 0 ? days + (days == 1 ? " day " : " days ") + time : time;
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTodayDate() {
        return getDateInCustomFormat(new Date(), DATE_FORMAT);
    }

    public static String getDateInCustomFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    /** Now plus the given hours, as "dd-MM-yyyy hh:mm a". */
    public static String getExpiryDate(int hours) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.HOUR_OF_DAY, hours);
        return getDateInCustomFormat(cal.getTime(), "dd-MM-yyyy hh:mm a");
    }

    /**
     * Whether the first date ("yyyy-MM-dd", a time after it is ignored) is at most 30 days before
     * the second and not after it. An unreadable date is outside the range.
     */
    public static boolean isDatesWithin30DaysRange(String fromDate, String toDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
            Date from = sdf.parse(fromDate);
            Date to = sdf.parse(toDate);
            long days = TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
            return to.getTime() >= from.getTime() && days <= 30;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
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
            Date parsed = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).parse(date);
            return parsed == null ? date : getDateInCustomFormat(parsed, "EEE, dd MMM yyyy");
        } catch (java.text.ParseException e) {
            return date;
        }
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
            Date parsed = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).parse(date);
            return new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(parsed);
        } catch (java.text.ParseException e) {
            return date;
        }
    }
}
