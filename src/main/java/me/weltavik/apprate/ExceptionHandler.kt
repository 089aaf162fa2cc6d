package me.weltavik.apprate

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * ExceptionHandler is a class that sets a boolean that specifies if the crash was an app
 * crash or not
 */
class ExceptionHandler(
  private val defaultExceptionHandler: Thread.UncaughtExceptionHandler,
  context: Context
) : Thread.UncaughtExceptionHandler {

  private val preferences: SharedPreferences =
    context.getSharedPreferences(PrefsContract.SHARED_PREFS_NAME, Context.MODE_PRIVATE)

  override fun uncaughtException(t: Thread, e: Throwable) {
    // The crash flag is written before delegating, since the default handler usually ends the
    // process.
    preferences.edit(commit = true) { putBoolean(PrefsContract.PREF_APP_HAS_CRASHED, true) }
    defaultExceptionHandler.uncaughtException(t, e)
  }
}
