/*
 * Keeps one private SharedPreferences file named PREFERENCES_SDK behind typed getters and setters,
 * so callers read and write single keys without handling editors. Each write opens an editor, sets
 * one key and calls apply, which updates the in-memory values at once and writes to disk in the
 * background. clearData empties the whole file the same way.
 */
package `in`.dortavel.core.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own preferences. They live in the file that the licence code reads the user auth key
 * from (UserAuthKeysConstants.PREFERENCE_KEY_OLX).
 */
class PreferenceUtils(context: Context) {

    /**
     * Opened in MODE_PRIVATE, so only this app can read the file.
     */
    val preferences: SharedPreferences =
        context.getSharedPreferences(KEY_APP_PREFERENCE, Context.MODE_PRIVATE)

    fun getString(key: String): String? {
        // Returns null when the key has never been written.
        return preferences.getString(key, null)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String): Long {
        // A missing key reads as 0L, so a stored zero and an absent key look the same to callers.
        return preferences.getLong(key, 0L)
    }

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun clearData() {
        // Removes every key in the file, including the user auth key kept there.
        preferences.edit().clear().apply()
    }

    companion object {
        const val KEY_APP_PREFERENCE = "PREFERENCES_SDK"
    }
}
