/*
 * Reads string resources in the language stored under "selected_language" in SdkPreferences,
 * falling back to "en", by building a context whose configuration carries that locale. getString
 * goes through getResourcesFor on every call, so a changed preference takes effect on the next
 * lookup, while colours are read from the plain context with no locale change.
 */
package alda.alda.alda.aldl;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalizedResources {
    public SdkPreferences preferences;
    public Configuration configuration;

    @NotNull
    public final Context context;

    public LocalizedResources(@NotNull Context context) {
        super();
        this.context = context;
        preferences = new SdkPreferences(context);
        configuration = new Configuration(context.getResources().getConfiguration());
    }

    @NonNull
    @NotNull
    public final Resources getResourcesFor(@Nullable String language) {
        // The same configuration copy is changed on each call, so its locale is whatever the last
        // call set.
        configuration.setLocale(new Locale(language));
        Context configurationContext = context.createConfigurationContext(configuration);
        return configurationContext.getResources();
    }

    /** The context the resources are read through (the engine names it mContext). */
    @NotNull
    public final Context getMContext() {
        return context;
    }

    public final int getColor(int colorId) {
        return androidx.core.content.ContextCompat.getColor(context, colorId);
    }

    @NotNull
    public final String getString(int resourceId) {
        Resources resources = getResourcesFor(preferences.getString("selected_language", "en"));
        return resources.getString((resourceId));
    }
}
