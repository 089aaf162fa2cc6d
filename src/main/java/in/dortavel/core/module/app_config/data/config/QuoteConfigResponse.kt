package `in`.dortavel.core.module.app_config.data.config

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class QuoteConfigResponse : BaseResponse() {
    @SerializedName("so")
    var showOffers: Boolean = false

    @SerializedName("scpn")
    var showCoupon: Boolean = false

    /**
     * Private, so read it through quotePickupType. An absent key leaves 3, which maps to BOTH.
     */
    @SerializedName("qpt")
    private var quotePickupTypeCode: Int? = 3

    @SerializedName("scec")
    var showCec: Boolean = false

    @SerializedName("sdr")
    var showQuoteDetailReport : Boolean? = null

    @SerializedName("qrit")
    var qrInfoTemplate: String? = null

    @SerializedName("tnck")
    var tncTemplate: String? = null
        private set

    @SerializedName("qein")
    var quoteExpireImageName: String? = null

    @SerializedName("zqin")
    var zeroQuoteImageName: String? = null

    @SerializedName("eibu")
    var extraImageBaseUrl: String? = null

    @SerializedName("sss")
    var showStoreSelection: Boolean? = false

    /*
     * if quotePickupType == 3 then device will be picked-up either from both store and at
     * user location
     * if quotePickupType == 1 then device will be picked-up at user location
     * if quotePickupType == 2 then device will be picked-up from store
     *  */
    val quotePickupType : QuotePickupType
        get () {
            // A null code also gives BOTH, so a missing code and a null code behave the same.
            val code = quotePickupTypeCode ?: return QuotePickupType.BOTH
            return QuotePickupType.findPickupTye(code)
        }

}
