package me.weltavik.apprate

/** The preferences the app-rating prompt keeps its state in. */
internal object PrefsContract {
    const val SHARED_PREFS_NAME = "apprate_prefs"
    const val PREF_APP_HAS_CRASHED = "pref_app_has_crashed"
}
