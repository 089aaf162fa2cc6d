/*
 * Base holder for the time slot list, so the adapter can bind any row through one onBind call with
 * an image path.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot

abstract class TimeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var reason: PickupTimeSlot
    abstract fun onBind(response: PickupTimeSlot, imagePath: String?)
}
