package `in`.dortavel.discovery.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

import java.util.ArrayList

/**
 * Carries a page of products under "dt", together with the base URL given under "piu".
 */
class ProductListResponse(
    @SerializedName("piu") var baseUrl : String? = null
) : BaseResponse() {

    /**
     * Gson fills this by reflection, so if "dt" is absent, reading it throws
     * UninitializedPropertyAccessException, and isValid does not check it.
     */
    @SerializedName("dt")
    lateinit var products : ArrayList<Product>

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
