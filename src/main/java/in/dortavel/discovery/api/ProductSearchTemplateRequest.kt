/*
 * Holds the search text, the region, source and service type, the product line, brand, filter and
 * category ids, and offset and pageSize for paging. Gson writes each field under its short key.
 */
package `in`.dortavel.discovery.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseRequest

class ProductSearchTemplateRequest(
    @SerializedName("q") var searchString : String? = null,
    @SerializedName("regid") var regionId : Int? = null,
    @SerializedName("souid") var sourceId : Int? =null,
    @SerializedName("serid") var serviceRequestType : Int? = null,
    @SerializedName("plid") var productLineId : Int? = null,
    @SerializedName("bid") var brandId : Int? = null,
    @SerializedName("fid") var filterId : Int? = null,
    @SerializedName("pcid") var categoryId : Int? = null,
    @SerializedName("os") var offset : Int? = null,
    @SerializedName("ps") var pageSize : Int? = null
) : BaseRequest()
