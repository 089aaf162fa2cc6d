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
}
