/*
 * Wraps the app-private SharedPreferences file named preferences, opened once per instance; the
 * static instance field starts null.
 */
package diagnostics.sdk.core.common.network;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences
{
    public static AppPreferences instance = null;

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

    }
}
