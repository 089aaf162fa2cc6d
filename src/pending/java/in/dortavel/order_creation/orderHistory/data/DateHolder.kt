/*
 * Base holder created by DateAdapter. Subclasses render a slot in onBind and can keep it in reason
 * for later clicks.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse

abstract class DateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var reason: PickupSlotResponse
    abstract fun onBind(response: PickupSlotResponse, imagePath: String?)
}
