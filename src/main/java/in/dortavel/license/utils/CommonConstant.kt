/*
 * Shared keys for reading the user's preferred language from preferences.
 */
package `in`.dortavel.license.utils

class CommonConstant {
    companion object {
        const val DEFAULT_LANGUAGE = "en"
        const val KEY_USER_PREFFERED_LANGUAGE = "selected_language"
    }
}
