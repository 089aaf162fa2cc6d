/*
 * Gson-mapped description of one banner: location key, id, name, image URL, size, optional HTML,
 * action and slider time, all nullable.
 */
package `in`.dortavel.exchange.home.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse

class BannerResponse : BaseResponse() {

    @SerializedName("lk")
    val locationKey: String? = null

    @SerializedName("bid")
    val id: Int? = null

    @SerializedName("nm")
    val name: String? = null

    @SerializedName("iurl")
    val imageUrl: String? = null

    @SerializedName("a")
    val action: ActionResponse? = null

    @SerializedName("ht")
    val height: Int? = null

    @SerializedName("wt")
    val width: Int? = null

    @SerializedName("bhtml")
    val bannerHtml: String? = null

    @SerializedName("st")
    val sliderTime: Int? = null

    /**
     * This field is mutable and has no SerializedName. It starts at BaseResponse.VIEW_TYPE_NORMAL
     * and can be reassigned after parsing.
     */
    var viewType: Int = BaseResponse.VIEW_TYPE_NORMAL

    /**
     * Accepts every instance, whatever condition or strictness is passed.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
