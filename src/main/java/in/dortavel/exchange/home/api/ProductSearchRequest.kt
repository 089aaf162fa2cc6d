/*
 * Collects the optional paging and filter values of a product search, each under a short JSON key
 * for Gson to encode. Every property starts null, and only the ones a caller sets carry a value.
 */
package `in`.dortavel.exchange.home.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseRequest

class ProductSearchRequest : BaseRequest() {

    @SerializedName(value = "os")
    var offset: Int? = null

    @SerializedName(value = "ps")
    var pageSize: Int? = null

    @SerializedName(value = "plid")
    var productLineId: Int? = null

    @SerializedName(value = "bid")
    var brandId: Int? = null

    @SerializedName(value = "souid")
    var sourceId: Int? = null

    @SerializedName(value = "fid")
    var filterId: Int? = null

    @SerializedName(value = "serid")
    var serviceRequestType: Int? = null

    @SerializedName(value = "q")
    var searchString: String? = null

    @SerializedName(value = "regid")
    var regionId: Int? = null

    /**
     * ram is a String while storage is an Int, so callers must set the two with different types.
     */
    @SerializedName(value = "ram")
    var ram: String? = null

    @SerializedName(value = "st")
    var storage: Int? = null

    @SerializedName(value = "pcid")
    var categoryId: Int? = null

    @SerializedName(value = "pn")
    var productName: String? = null

    @SerializedName(value = "bn")
    var brandName: String? = null
}
