/*
 * Carries the options for rescheduling an order, which are available pickup slots and a list of
 * reasons, decoded by Gson from "pd" and "ml".
 */
package `in`.dortavel.order_creation.orderHistory.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse

class OrderRescheduleResponse : BaseResponse() {
    @SerializedName("pd")
    val pickupSlots: List<PickupSlotResponse>? = null

    @SerializedName("ml")
    val reasonList: List<ReasonResponse>? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        // The response is valid only when both lists are present and non-empty. An absent or empty
        // slot list returns false before the reason list is checked.
        return if (pickupSlots == null || pickupSlots.isEmpty()) false else reasonList != null && !reasonList.isEmpty()
    }
}
