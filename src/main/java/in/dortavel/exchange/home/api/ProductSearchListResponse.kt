/*
 * Wraps a page of product search results together with the image base URL. products is lateinit,
 * so reading it before Gson has set it throws UninitializedPropertyAccessException.
 */
package `in`.dortavel.exchange.home.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

import java.util.ArrayList

class ProductSearchListResponse: BaseResponse() {
    @SerializedName(value = "piu")
    var baseUrl: String? = null

    @SerializedName(value = "dt")
    lateinit var products: ArrayList<ProductResponse>

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
