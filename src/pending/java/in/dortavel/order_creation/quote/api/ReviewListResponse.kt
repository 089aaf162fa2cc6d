/*
 * Gson-mapped wrapper for a list of reviews read from key "data", and validation always passes, so
 * a null or empty list is accepted.
 */
package `in`.dortavel.order_creation.quote.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ReviewListResponse: BaseResponse() {

    @SerializedName("data") var bannerList: List<ReviewResponse>? = null
        private set

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
