/*
 * Wraps one private shared-preferences file, PREFERENCES_SDK, for reading and writing string
 * values.
 */
package alda.alda.alda.aldl;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkPreferences {
    public SharedPreferences preferences;

    public SdkPreferences(@NotNull Context context) {
        preferences = context.getSharedPreferences("PREFERENCES_SDK", Context.MODE_PRIVATE);
    }

    @Nullable
    public final String getString(@NotNull String key) {
        return getString(key, "");
    }


    @Nullable
    public final String getString(@NotNull String key, @NotNull String defaultValue) {
        // Returns defaultValue when the key is absent.
        return preferences.getString(key, defaultValue);
    }

    /**
     * A null key is rejected with false before any editor opens; otherwise commit writes
     * synchronously and returns whether the write reached storage.
     */
    public final boolean putString(@Nullable String key, @Nullable String value) {
        if (key == null) return false;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }
}
