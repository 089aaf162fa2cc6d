package `in`.dortavel.order_creation.orderHistory.data

import `in`.dortavel.order_creation.orderHistory.response.ReasonResponse

/**
 * Receives the tapped reason together with its adapter position.
 */
interface CancelReasonClickListener {
    fun onReasonClick(reason: ReasonResponse, position: Int)
}
