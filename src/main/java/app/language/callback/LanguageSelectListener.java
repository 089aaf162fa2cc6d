/*
 * Callback for a picked language, with the chosen entry and its list position.
 */
package app.language.callback;

import in.dortavel.core.module.app_config.data.config.LanguageResponse;

import org.jetbrains.annotations.NotNull;

public interface LanguageSelectListener {
    void onLanguageSelected(@NotNull LanguageResponse languageResponse, int position) ;
}
