/*
 * Gives strings in the user's preferred language and colors from the injected context. It keeps
 * one copy of the context's configuration and re-localises it on each string lookup. The language
 * comes from the stored preference, then the SDK config's default language, then a built-in
 * default.
 */
package `in`.dortavel.core.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.content.ContextCompat
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import java.util.Locale
import javax.inject.Inject

class ResourceProvider @Inject constructor(val mContext: Context) {
    private var preference = PreferenceUtils(mContext)
    private var conf: Configuration = Configuration(mContext.resources.configuration)

    val resources: Resources?
        get() = mContext.resources


    private fun getLocalizedResources(desiredLocale: String): Resources {
        // This changes the shared copy in place, so the last requested locale stays in conf until
        // the next call.
        conf.setLocale(Locale(desiredLocale))
        val localizedContext = mContext.createConfigurationContext(conf)
        return localizedContext.resources
    }

    fun getString(resId: Int): String {

        val configResponse =
            AppInfoProvider.getInstance(mContext).getConfigByKeyAndClass("sdk", LegoSdkConfigResponse::class.java)
        return getLocalizedResources(
                preference.getString(
                    CommonConstant.KEY_USER_PREFFERED_LANGUAGE,
                    (configResponse?.localeConfigResponse?.defaultLanguage?.code
                        ?: CommonConstant.DEFAULT_LANGUAGE)
                )!!

        ).getString(resId)
    }


    fun getColor(colorCode: Int): Int {
        return ContextCompat.getColor(mContext, colorCode)

    }

}
