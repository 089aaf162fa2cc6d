/*
 * Status holder for a loading row; its onBind ignores the response and image path and binds
 * nothing.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View

import `in`.dortavel.order_creation.orderHistory.response.OrderStatusResponse

class SpecialOfferLoadingHolder(itemView: View) : StatusHolder(itemView) {
    override fun onBind(statusResponse: OrderStatusResponse, imagePath: String?) {

    }
}
