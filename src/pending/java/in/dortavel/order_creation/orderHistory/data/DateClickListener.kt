/*
 * Callback that receives the tapped pickup slot and its adapter position.
 */
package `in`.dortavel.order_creation.orderHistory.data

import `in`.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse

interface DateClickListener {
    fun onDateClick(response: PickupSlotResponse, position: Int)
}
