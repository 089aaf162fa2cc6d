/*
 * One process-wide wrapper around a private SharedPreferences file, holding the uploader's string,
 * boolean and int settings.
 */
package in.dortavel.common_uploader.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The uploaders' settings (keys, bucket, folder, base URL...), kept for the background upload.
 */
public final class PreferenceUtils {

    private static final String PREFS_NAME = "common_uploader_prefs";
    private static PreferenceUtils instance;
    private final SharedPreferences preferences;

    private PreferenceUtils(Context context) {
        // The application context is kept, so the singleton does not hold the activity that first
        // asked for it.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so threads asking at the same time get one instance; contexts passed after the
     * first are ignored.
     */
    public static synchronized PreferenceUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceUtils(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but getters see the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * A missing key reads as null, false or 0, so an absent int cannot be told apart from a stored
     * 0.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }
}
