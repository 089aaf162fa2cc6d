package `in`.dortavel.license.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import java.util.Locale

class ResourceProvider(val mContext: Context) {

    private var preference: PreferenceUtils
    private var conf: Configuration

    init {
        preference = PreferenceUtils(mContext)
        // A copy, so setting a locale here never changes the context's own configuration.
        conf = Configuration(mContext.resources.configuration)
    }

    fun getColor(colorCode: Int): Int {
        return ContextCompat.getColor(mContext, colorCode)
    }

    @NonNull
    fun getLocalizedResources(desiredLocale: String?): Resources {
        // conf is shared, so each call overwrites the locale set by the previous call.
        conf.setLocale(Locale(desiredLocale))
        return mContext.createConfigurationContext(conf).resources
    }


    /**
     *  Method to get app resource from context
     *
     *  @return the context's resources
     */
    val resources: Resources?
        get() = mContext.resources


    /**
     *  Method to get app string resource from context
     *
     *  @return the string in the user's preferred language
     */
    fun getString(resId: Int): String {
        // Falls back to "en" when the user has not stored a language.
        val language:String? =
            preference.getString(CommonConstant.KEY_USER_PREFFERED_LANGUAGE, CommonConstant.DEFAULT_LANGUAGE)
        // Builds a new configuration context on every call.
        return getLocalizedResources(language).getString(resId)
    }


    /**
     *  Method to get app string resource from context with one argument
     *
     *  @return the formatted string
     */
    fun getString(resId: Int, value: String): String {
        val language:String? =
            preference.getString(CommonConstant.KEY_USER_PREFFERED_LANGUAGE, CommonConstant.DEFAULT_LANGUAGE)
        return getLocalizedResources(language).getString(resId, value)
    }
}
