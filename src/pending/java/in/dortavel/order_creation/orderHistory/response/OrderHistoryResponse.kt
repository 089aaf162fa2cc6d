/*
 * Wraps the order-history reply: a list of order details under "ol" and a string under "pcdn". The
 * isValid check always accepts it.
 */
package `in`.dortavel.order_creation.orderHistory.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class OrderHistoryResponse : BaseResponse() {
    @SerializedName("ol")
    val ordersList: List<OrderDetailResponse>? = null

    @SerializedName("pcdn")
    val imgUrl: String? =null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
