/*
 * Gson model of the app configuration, holding API keys, help and earning URLs, and integer or
 * boolean switches read through the is… methods, where most switches count as on only when the raw
 * value is 1.
 */
package `in`.dortavel.order_creation.profile.api

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class AppConfigResponse : BaseResponse() {

    @SerializedName("gmak")
    @Expose
    private var  googleMapApiKey: String? = null

    @SerializedName("gak")
    @Expose
    val directionApiKey: String? = null

    @SerializedName("scr")
    @Expose
    private var showConfirmRequest: Int? = null

    @SerializedName("sv")
    @Expose
    private var isShowVideo: Int = 0

    @SerializedName("snc")
    @Expose
    private var showNativeChat: Int = 0

    @SerializedName("cps")
    @Expose
    private var cityPageSize: Int? = null

    @SerializedName("sc")
    @Expose
    private var isShowCoupon: Int = 0

    @SerializedName("tv")
    @Expose
    private var isShowTitle: Int = 0

    @SerializedName("isa")
    private var isShowArea: Boolean? = null

    @SerializedName("ls")
    @Expose
    private var isLoginBeforeQuote: Int = 0

    @SerializedName("curl")
    @Expose
    val helpUrl: String? = null

    @SerializedName("meu")
    @Expose
    val myEarningUrl: String? = null

    @SerializedName("raeu")
    @Expose
    val referAndEarnUrl: String? = null

    /**
     * Treats a missing "isa" value as true, so areas load unless the server sends false.
     */
    fun isLoadArea(): Boolean {
        return isShowArea == null || isShowArea!!
    }

    fun isShowConfirmRequest(): Boolean {
        return showConfirmRequest != null && showConfirmRequest == 1
    }

    fun isShowVideo(): Boolean {
        return isShowVideo == 1
    }

    fun isShowCoupon(): Boolean {
        return isShowCoupon == 1
    }

    fun isShowTitle(): Boolean {
        return isShowTitle == 1
    }

    fun isShowNativeChat(): Boolean {
        return showNativeChat == 1
    }

    val json: String
        get() = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this)

    fun isShowLoginBeforeQuote(): Boolean {
        return isLoginBeforeQuote == 0
    }

    /**
     * Accepts every response, whatever the condition or strictness.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
