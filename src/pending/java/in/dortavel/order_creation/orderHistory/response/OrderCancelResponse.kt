/*
 * Carries the list of reasons that Gson reads from the "cr" key, and accepts every response.
 */
package `in`.dortavel.order_creation.orderHistory.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class OrderCancelResponse : BaseResponse() {

    @SerializedName("cr")
    val reasons: List<ReasonResponse>? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean = true
}
