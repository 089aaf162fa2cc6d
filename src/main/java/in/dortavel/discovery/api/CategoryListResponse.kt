/*
 * Holds a category page reply from Gson: the product line and brand it belongs to, two image base
 * URLs, and the category list.
 */
package `in`.dortavel.discovery.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class CategoryListResponse : BaseResponse() {

    @SerializedName("pli")
    var productLineId: Int = 0

    @SerializedName("pln")
    var productLineName: String? = null

    @SerializedName("bi")
    var brandId: Int = 0

    @SerializedName("bn")
    var brandName: String? = null

    @SerializedName("piu")
    var productCdnUrl: String? = null

    @SerializedName("ciu")
    var categoryImageUrl: String? = null

    /**
     * Stays null when the reply has no "ct" key.
     */
    @SerializedName("ct")
    var categoryList: ArrayList<Category>? = null
}
