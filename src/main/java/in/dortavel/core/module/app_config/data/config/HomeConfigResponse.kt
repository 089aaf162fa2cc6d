/*
 * Gson model of the home-screen config, unwrapped from HomeConfigMainResponse's "res" key. It
 * bundles the services and home-card JSON, the nested highlight, license and product drop-down
 * configs, a set of show/hide flags, and values such as the calculator flow code, banner id
 * strings and the default report count. Non-null Boolean and Int fields keep their initializers
 * (false, 0) when a key is missing. Nullable fields with defaults, such as calculatorFlow and
 * reportListDefaultCount, can be replaced by an explicit JSON null.
 */
package `in`.dortavel.core.module.app_config.data.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.response.ServiceList
import `in`.dortavel.core.module.app_config.data.HomeCardResponse
import `in`.dortavel.core.module.app_config.data.LicenseConfigResponse
import `in`.dortavel.core.module.app_config.data.ProductDropDownConfigResponse

@Keep
class HomeConfigResponse : BaseResponse() {
    @SerializedName("smj")
    var servicesMasterJson: ServiceList? = null

    @SerializedName("hcmj")
    var homeCardMasterServiceJson: List<HomeCardResponse>? = null

    /**
     * Each show flag here is a non-null Boolean that stays false when its key is missing, so a
     * section is hidden unless the response turns it on.
     */
    @SerializedName("shc")
    var showHomeCard: Boolean = false

    @SerializedName("spr")
    var showProfile: Boolean = false

    @SerializedName("sra")
    var showRecentActivities: Boolean = false

    @SerializedName("sreb")
    var showReferEarnBanner: Boolean = false

    @SerializedName("srrc")
    var showRecentReportCard: Boolean = false

    @SerializedName("scecc")
    var showCecConsumption: Boolean = false

    @SerializedName("sci")
    var showChangeCity: Boolean = false

    @SerializedName("dk")
    var diagnoseKey: String? = null

    @SerializedName("hl")
    var highlightData: HighlightDataConfigResponse? = null

    @SerializedName("lc")
    var licenseConfig: LicenseConfigResponse? = null

    @SerializedName(value = "pdcfg")
    var productDropDownConfig: ProductDropDownConfigResponse? = null

    @SerializedName(value = "spdc")
    var showProductDiscoveryCard: Boolean = false

    /**
     * Stays 0 when "pdt" is missing.
     */
    @SerializedName(value = "pdt")
    var productDiscoveryType: Int = 0

    /**
     * Calculator flow to use, one of the [CalculatorFlow] values.
     */
    @SerializedName("cf")
    var calculatorFlow: Int? = CalculatorFlow.LEGO_CALCULATOR

    /**
     * [showTopBanners] is list of top home banner ids(string ids) in show order.
     */
    @SerializedName("btop")
    var showTopBanners: String? = null

    /**
     * [showBottomBanners] is list of bottom home banner ids(string ids) in show order.
     */
    @SerializedName("bbtm")
    var showBottomBanners: String? = null

    /**
     * Default count of the reports to show on homescreen.
     */
    @SerializedName("rldc")
    var reportListDefaultCount: Int? = 3
}
