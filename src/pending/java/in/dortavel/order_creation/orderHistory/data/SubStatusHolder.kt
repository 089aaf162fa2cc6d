/*
 * Base view holder for order sub-status rows; each subclass implements onBind to draw one
 * OrderSubStatusResponse with an optional image path.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.order_creation.orderHistory.response.OrderSubStatusResponse

abstract class SubStatusHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var subStatusResponse: OrderSubStatusResponse
    abstract fun onBind(subStatusResponse: OrderSubStatusResponse, imagePath: String?)
}
