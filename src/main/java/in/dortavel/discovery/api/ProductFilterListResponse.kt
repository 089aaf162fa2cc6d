/*
 * Wraps the list of product filters found under the JSON key "dt".
 */
package `in`.dortavel.discovery.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

import java.util.ArrayList

class ProductFilterListResponse(
    @SerializedName("dt") var productFilters : ArrayList<ProductFilter>? = null
) : BaseResponse() {

    /**
     * Fails only when "dt" was missing or null; an empty list still passes.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return productFilters != null
    }
}
