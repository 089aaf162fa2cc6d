package com.elsaria.sangeethacare.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Wraps a base context in a configuration whose locale is the given language code, so the
 * screen's resources resolve in that language.
 */
public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, String language) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        if (language != null && !language.isEmpty()) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            config.setLocale(locale);
            config.setLocales(new LocaleList(locale));
            context = context.createConfigurationContext(config);
        }
        return new MyContextWrapper(context);
    }
}
