/*
 * Answers two yes/no questions for the forms without keeping any state: whether the system reports
 * an active, connected network, and whether a string is a non-empty address that matches Android's
 * Patterns.EMAIL_ADDRESS.
 */
package com.elsaria.sangeethacare.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks shared by the forms: a network connection before a call, and the e-mail format.
 */
public class ValidationUtils {

    private ValidationUtils() {
    }

    public static boolean isThereInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service the device counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean validateEmail(String email) {
        // Null or "" returns false before the matcher is reached.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
