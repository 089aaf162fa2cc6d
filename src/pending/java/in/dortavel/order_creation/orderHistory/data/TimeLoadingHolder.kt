/*
 * Placeholder row shown while slots load; binding does nothing, so the shimmer layout stays as
 * inflated.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View

import `in`.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot

class TimeLoadingHolder(itemView: View) : TimeHolder(itemView) {
    public override fun onBind(response: PickupTimeSlot, imagePath: String?) {}
}
