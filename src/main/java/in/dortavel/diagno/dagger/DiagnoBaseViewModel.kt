package `in`.dortavel.diagno.dagger

import androidx.lifecycle.ViewModel

import diagno.sdk.core.base.activity.DiagnoActivityListener
import diagnostics.sdk.core.common.util.ConfigRepository
import rsda.rsda.rsda.rsdi.LocalizedStrings
import rsda.rsda.rsda.rsdi.PreferenceStore

/**
 * Base of the diagnostics screens' view models (home, report): the localized strings, preferences
 * and app helpers their factories fill in, and the activity they report loading and errors to.
 */
open class DiagnoBaseViewModel : ViewModel() {

    lateinit var mResourceProvider: LocalizedStrings

    lateinit var mPreferenceUtils: PreferenceStore

    lateinit var appUtils: ConfigRepository

    @JvmField
    var activityListener: DiagnoActivityListener? = null

    fun setActivityListener(listener: DiagnoActivityListener?) {
        activityListener = listener
    }
}
