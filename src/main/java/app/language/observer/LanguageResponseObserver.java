package app.language.observer;

import androidx.lifecycle.Observer;

import in.dortavel.core.module.app_config.data.config.LanguageResponse;

public final class LanguageResponseObserver<T> implements Observer {

    /**
     * One shared instance holds no state, so it can be reused for every registration.
     */
    public static final LanguageResponseObserver instance = new LanguageResponseObserver<>();

    @Override
    public void onChanged(Object obj) {
        LanguageResponse languageResponse = (LanguageResponse) obj;
    }
}
