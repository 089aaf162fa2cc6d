/*
 * Base for list holders that show an OrderStatusResponse; each subclass implements onBind to fill
 * its row from the response and optional image path.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.order_creation.orderHistory.response.OrderStatusResponse

abstract class StatusHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    lateinit var statusResponse:OrderStatusResponse
    abstract fun onBind(statusResponse: OrderStatusResponse, imagePath: String?)
}
