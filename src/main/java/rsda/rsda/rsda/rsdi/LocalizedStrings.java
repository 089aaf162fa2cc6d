/*
 * Resolves string resources in the language saved under "selected_language" in the preference
 * store, not the device locale, by applying that language to a copied configuration.
 */
package rsda.rsda.rsda.rsdi;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class LocalizedStrings {
    public Configuration configuration;
    @NotNull
    public final Context context;
    public PreferenceStore preferences;

    @NotNull
    public final String getLocalizedString(int cote_id) {
        // conf and configuration are the same object, so setLocale changes the stored copy for
        // later calls too.
        Configuration conf;
        conf = this.configuration;
        // The language is read again on every call, so a changed preference takes effect on the
        // next lookup; "en" is used when none is saved.
        String lang = preferences.getString("selected_language", "en");
        Locale local = new Locale(lang);
        conf.setLocale(local);
        // A fresh configuration context is created on each lookup.
        return context.createConfigurationContext(configuration).getResources().getString(cote_id);
    }

    @Inject
    public LocalizedStrings(@NotNull Context context) {
        this.context = context;
        this.preferences = new PreferenceStore(this.context);
        // Copying the device configuration keeps the app-wide configuration unchanged when the
        // locale is set later.
        this.configuration = new Configuration(this.context.getResources().getConfiguration());
    }
}
