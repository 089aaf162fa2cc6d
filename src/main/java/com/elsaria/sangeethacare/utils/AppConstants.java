package com.elsaria.sangeethacare.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.Toast;

/**
 * Values shared across the host app.
 */
public class AppConstants {

    /**
     * Base URL of the store back end that the Volley requests and RetrofitServiceGenerator add
     * their paths to. It ends with a slash.
     */
    public static String zapStoreBackEndBaseUrl = "http://localhost:8089/";

    private AppConstants() {
    }

    /** A short message to the user. */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The drawable (a shape) with a thin border in that colour; other drawables come back as they are. */
    public static Drawable setStroke(Drawable drawable, int color) {
        Drawable mutable = drawable.mutate();
        if (mutable instanceof GradientDrawable) {
            ((GradientDrawable) mutable).setStroke(2, color);
        }
        return mutable;
    }

    private static android.app.ProgressDialog progressDialog;

    /**
     * Shows a progress dialog with the message, which the user cannot cancel; hideProgress closes it.
     */
    public static void showProgress(android.content.Context context, String message) {
        hideProgress();
        progressDialog = new android.app.ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * A picked time as the 12-hour clock shows it, e.g. "02:05 PM".
     */
    public static String getTime(int hourOfDay, int minute) {
        int hour = hourOfDay % 12 == 0 ? 12 : hourOfDay % 12;
        return String.format(java.util.Locale.ENGLISH, "%02d:%02d %s", hour, minute, hourOfDay < 12 ? "AM" : "PM");
    }

    /**
     * The academic year (June to May) of a dd-MM-yyyy date, e.g. "2024-2025"; empty for another
     * form.
     */
    public static String getAcademicYear(String date) {
        String[] parts = date == null ? new String[0] : date.split("-");
        if (parts.length != 3) {
            return "";
        }
        try {
            int month = Integer.parseInt(parts[1]);
            int year = Integer.parseInt(parts[2]);
            int start = month >= 6 ? year : year - 1;
            return start + "-" + (start + 1);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Pictures of the protection info pages, on the store back end. */
    public static String screenDamage = zapStoreBackEndBaseUrl + "images/screen-damage.png";
    public static String assuredBuyBack = zapStoreBackEndBaseUrl + "images/assured-buy-back.png";
    public static String TwohourDelivery = zapStoreBackEndBaseUrl + "images/two-hour-delivery.png";
    public static String priceProtection = zapStoreBackEndBaseUrl + "images/price-protection.png";
    public static String theftProtection = zapStoreBackEndBaseUrl + "images/theft-protection.png";
    public static String damageProtection = zapStoreBackEndBaseUrl + "images/damage-protection.png";

    /**
     * The drawable (a shape) filled with a gradient of the three colours from bottom-right to
     * top-left, with rounded corners of the given radius.
     */
    public static Drawable setButtongrBRTL(Drawable drawable, int start, int center, int end, float radius) {
        GradientDrawable gradient = drawable instanceof GradientDrawable
                ? (GradientDrawable) drawable.mutate() : new GradientDrawable();
        gradient.setOrientation(GradientDrawable.Orientation.BR_TL);
        gradient.setColors(new int[]{start, center, end});
        gradient.setCornerRadius(radius);
        return gradient;
    }

    // ---- part: offers ----

    /** The drawable (a shape) with a border of the colour and width in px. */
    public static android.graphics.drawable.Drawable setColorStroke(android.graphics.drawable.Drawable drawable, int color, int width) {
        android.graphics.drawable.Drawable d = drawable.mutate();
        if (d instanceof android.graphics.drawable.GradientDrawable) {
            ((android.graphics.drawable.GradientDrawable) d).setStroke(width, color);
        }
        return d;
    }

    /** Gives the spinner's box a white fill with a border in the colour and rounded corners. */
    public static void setBgSpinner(android.view.View layout, int color) {
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        bg.setColor(android.graphics.Color.WHITE);
        bg.setCornerRadius(8f);
        bg.setStroke(2, color);
        layout.setBackground(bg);
    }

    /** A top-right to bottom-left gradient of the three colours, corners rounded by the radius. */
    public static android.graphics.drawable.Drawable setButtongrTRBL(android.graphics.drawable.Drawable drawable, int start, int center, int end, float radius) {
        return gradient(android.graphics.drawable.GradientDrawable.Orientation.TR_BL, start, center, end, radius);
    }

    private static android.graphics.drawable.Drawable gradient(android.graphics.drawable.GradientDrawable.Orientation orientation, int start, int center, int end, float radius) {
        android.graphics.drawable.GradientDrawable g = new android.graphics.drawable.GradientDrawable(orientation, new int[]{start, center, end});
        g.setCornerRadius(radius);
        return g;
    }

    /**
     * The drawable (a shape) filled with one colour, with a thin border in another and corners of
     * that radius; other drawables come back as they are.
     */
    public static Drawable setButtonbg(Drawable drawable, int color, int strokeColor, float radius) {
        Drawable mutable = drawable.mutate();
        if (mutable instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) mutable;
            shape.setColor(color);
            shape.setStroke(2, strokeColor);
            shape.setCornerRadius(radius);
        }
        return mutable;
    }
}
