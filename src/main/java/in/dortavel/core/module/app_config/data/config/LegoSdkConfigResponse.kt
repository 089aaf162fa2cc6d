/*
 * Holds SDK-wide settings that Gson fills from short JSON keys: analytics switches, endpoint URLs,
 * login options, locale and country config, and source mappings. A key missing from the JSON keeps
 * the starting value declared here, so sourceId stays 3 and enableBackOnHeader stays true. The
 * authProvider getter turns the numeric auth_type into a LoginManager login type.
 */
package `in`.dortavel.core.module.app_config.data.config

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.LoginManager
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.module.app_config.data.LicenseConfigResponse

class LegoSdkConfigResponse : BaseResponse() {
    @SerializedName("aep")
    var analyticEventPrefix: String? = null

    @SerializedName("eurl")
    var earningEndUrl: String? = null
        /**
         * The private setter lets outside code read these URLs but not change them, while Gson
         * still sets the fields directly by reflection.
         */
        private set

    @SerializedName("reurl")
    var referEarnEndUrl: String? = null
        private set

    @SerializedName("apurl")
    var paymentEndUrl: String? = null
        private set

    @SerializedName("_a")
    var action: ActionResponse? = null

    @SerializedName("lc")
    var licenseConfig: LicenseConfigResponse? = null

    @SerializedName("ins")
    var sourceName: String? = null

    @SerializedName("iae")
    var isAnalyticEnable: Boolean? = false

    @SerializedName("hu")
    var hostUrl: String? = null

    @SerializedName("ilm")
    var isLoginRequired: Boolean? = false

    @SerializedName("ahm")
    var actionHostMapping: Map<String, String> ? = null

    @SerializedName("rea")
    var restrictedEventAttribute : List<String> ? = null

    @SerializedName("at")
    var auth_type : Int ? = null

    @SerializedName("ssm")
    var sourceServiceMapping : Map<String, LegoServiceSourceMapping>? = null

    /**
     * This id is non-null with a default of 3, so a missing souid key still gives a usable id,
     * unlike the nullable sourceId in LegoServiceSourceMapping.
     */
    @SerializedName("souid")
    var sourceId: Int = 3

    @SerializedName("lin")
    var loginImageName : String? = null

    @SerializedName("lst")
    var legoSdkType: Int? = null

    @SerializedName("ctr")
    var countryConfig: CountryCurrencyConfigResponse? = null

    @SerializedName("locc")
    var localeConfigResponse: LocaleConfigResponse? = null

    @SerializedName("gak")
    var directionApiKey: String? = null

    @SerializedName("ejap")
    var endJourneyAtPayment: Boolean? = false

    @SerializedName("eibu")
    var extraImageBaseUrl: String? = null

    @SerializedName("eboh")
    var enableBackOnHeader: Boolean? = true

    @SerializedName("spbc")
    var showPoweredByDortavel: Boolean? = false

    // auth type 1 means SSO login, anything else the default login
    val authProvider: LoginManager.LoginType
        get() {
            // The null check and the else arm both return Default, so auth_type 2 and a missing at
            // key give the same login type.
            return if (auth_type == null) {
                LoginManager.LoginType.Default
            } else {
                when (auth_type) {
                    1 -> LoginManager.LoginType.Sso
                    else -> LoginManager.LoginType.Default
                }
            }
        }
}
