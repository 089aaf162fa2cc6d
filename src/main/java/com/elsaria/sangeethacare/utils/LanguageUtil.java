package com.elsaria.sangeethacare.utils;

import android.content.Context;

/**
 * Gives the language code that screens wrap their base context with in attachBaseContext.
 */
public class LanguageUtil {

    private LanguageUtil() {
    }

    /** The code saved by {@link AppPreference#setLanguage}, "en" when none is saved. */
    public static String getLanguageType(Context context) {
        return AppPreference.getLanguage(context);
    }
}
