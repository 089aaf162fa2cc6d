package com.elsaria.sangeethacare.utils;

import android.content.Context;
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
}
