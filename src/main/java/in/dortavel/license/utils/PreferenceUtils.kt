/*
 * Reads and writes strings in the app-private preferences file named by KEY_APP_PREFERENCE. The
 * file is opened once in init and reused by every call.
 */
package `in`.dortavel.license.utils

import android.content.Context
import android.content.SharedPreferences

class PreferenceUtils(context: Context) {

    private var preferences: SharedPreferences

    init {
        this.preferences = context.getSharedPreferences(KEY_APP_PREFERENCE, Context.MODE_PRIVATE)
    }

    fun getString(key: String): String? {
        return getString(key, "")
    }

    /**
     * A null key writes nothing and returns false. Otherwise commit writes synchronously and its
     * success flag is returned.
     */
    fun putString(key: String?, value: String?): Boolean {
        if (key == null) {
            return false
        }
        val editor = preferences.edit()
        editor.putString(key, value)
        return editor.commit()
    }

    /**
     * The one-argument getString passes an empty string here as the fallback for a missing key.
     */
    fun getString(key: String, defaultValue: String): String? {
        return preferences.getString(key, defaultValue)
    }

    companion object {
        private const val KEY_APP_PREFERENCE = "PREFERENCES_SDK"
    }
}
