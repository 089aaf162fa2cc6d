/*
 * Wraps the order history API reply: a shared image URL prefix and the list of OrderDetailResponse
 * orders.
 */
package `in`.dortavel.order.response

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

/**
 * OrderHistoryResponse response for the order history api
 */
class OrderHistoryResponse : BaseResponse() {
    /**
     * Reports the response as valid unconditionally, even when ordersList is null.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    @SerializedName("pcdn")
    val imgUrl: String? = null

    @SerializedName("ol")
    val ordersList: List<OrderDetailResponse>? = null
}
