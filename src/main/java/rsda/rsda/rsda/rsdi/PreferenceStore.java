/*
 * Wraps one private SharedPreferences file named "PREFERENCES_SDK" with null-tolerant string reads
 * and writes.
 */
package rsda.rsda.rsda.rsdi;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreferenceStore {
    @NotNull
    public Context context;
    public SharedPreferences preferences;

    @Nullable
    public final String getString(@Nullable String key) {
        // Passes null as the default, so a missing key returns null.
        return this.getString(key, null);
    }

    @Nullable
    public final String getString(@Nullable String key, @Nullable String defaultValue) {
        // A null key never reaches SharedPreferences: it returns null no matter what default was
        // given.
        if (key == null) {
            return null;
        } else {
            return preferences.getString(key, defaultValue);
        }
    }

    /**
     * Returns false for a null key without writing anything; otherwise the result reports whether
     * the write succeeded.
     */
    public final boolean putString(@Nullable String key, @Nullable String value) {
        if (key == null) {
            return false;
        } else {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putString(key, value);
            // commit writes synchronously and returns whether it succeeded, so the boolean
            // reflects the save; apply would not give that result.
            return edit.commit();
        }
    }

    @Inject
    public PreferenceStore(@NotNull Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("PREFERENCES_SDK", Context.MODE_PRIVATE);
    }

}
