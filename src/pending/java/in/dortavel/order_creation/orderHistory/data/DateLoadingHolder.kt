/*
 * Holder for slots marked as loading. Its onBind does nothing, so the inflated shimmer layout
 * shows unchanged.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View

import `in`.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse

class DateLoadingHolder(itemView: View) : DateHolder(itemView) {
    override fun onBind(response: PickupSlotResponse, imagePath: String?) {
    }
}
