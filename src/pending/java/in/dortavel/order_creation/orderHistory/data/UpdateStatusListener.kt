/*
 * Callbacks from order status views to request an update, open sub-status progress for a possibly
 * null list, or report a status.
 */
package `in`.dortavel.order_creation.orderHistory.data

import `in`.dortavel.order_creation.orderHistory.response.OrderStatusListResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderSubStatusResponse

import java.util.ArrayList

interface UpdateStatusListener {
    fun updateStatus()
    fun seeDetailProgress(subStatusList: ArrayList<OrderSubStatusResponse>?)
    fun updateStatusValue(orderStatusResponse: OrderStatusListResponse)

}
