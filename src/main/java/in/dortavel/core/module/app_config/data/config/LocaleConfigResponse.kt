/*
 * Locale settings read from JSON hold a default language and the list of offered languages, and
 * each stays null when its key is absent.
 */
package `in`.dortavel.core.module.app_config.data.config

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class LocaleConfigResponse : BaseResponse() {

    @SerializedName("dl")
    var defaultLanguage: LanguageResponse? = null

    @SerializedName("ll")
    var languageList: List<LanguageResponse>? = null
}
