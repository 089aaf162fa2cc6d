/*
 * Callbacks for an SP order history list, each passing the tapped order's detail response and list
 * position.
 */
package `in`.dortavel.order_creation.orderHistory.data

import `in`.dortavel.order_creation.orderHistory.response.SpOrderDetailResponse

/**
 * Click Listeners of SP order history
 */
interface SpOrderHistoryClickListener {
    fun onNeedHelpClick(response: SpOrderDetailResponse,position: Int)
    fun onOrderClick(response: SpOrderDetailResponse,position: Int)

}
