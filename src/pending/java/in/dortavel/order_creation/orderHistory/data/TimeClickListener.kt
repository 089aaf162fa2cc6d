/*
 * Callback for a tapped pickup time slot and its adapter position.
 */
package `in`.dortavel.order_creation.orderHistory.data

import `in`.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot

interface TimeClickListener {
    fun onTimeClick(response: PickupTimeSlot, position: Int)
}
