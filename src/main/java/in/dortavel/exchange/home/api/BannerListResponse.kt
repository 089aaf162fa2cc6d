/*
 * Gson-mapped banner list response with status, message and a CDN base URL. Its isValid ignores
 * both arguments and always returns true, so this check never rejects it.
 */
package `in`.dortavel.exchange.home.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class BannerListResponse : BaseResponse() {

    @SerializedName("li")
    val bannerList: List<BannerResponse>? = null

    @SerializedName("st")
    val status: String? = null

    @SerializedName("msg")
    val message: String? = null

    @SerializedName("cdn")
    val baseUrl: String? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
