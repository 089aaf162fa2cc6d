/*
 * Wraps the order history list of SpOrderDetailResponse entries, which is exposed read-only
 * through getOrdersList and may be null.
 */
package `in`.dortavel.order_creation.orderHistory.response

import `in`.dortavel.core.common.api.BaseResponse

class SpOrderHistoryResponse : BaseResponse() {

    private var ordersList: List<SpOrderDetailResponse>? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    fun getOrdersList(): List<SpOrderDetailResponse>? {
        return ordersList
    }
}
