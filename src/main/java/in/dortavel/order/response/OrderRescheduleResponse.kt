/*
 * Wraps the reschedule API reply, which pairs the available pickup slots with the reasons a user
 * can pick.
 */
package `in`.dortavel.order.response

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

/**
 * OrderReschedule response for the order reschedule api
 */
class OrderRescheduleResponse : BaseResponse() {
    /**
     * Valid only when both pickupSlots and reasonList are present and non-empty; a missing or
     * empty list on either side fails.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return !(pickupSlots == null ||
                pickupSlots!!.isEmpty() ||
                reasonList == null ||
                reasonList!!.isEmpty())
    }

    @SerializedName("pd")
    val pickupSlots: List<PickupSlotResponse>? = null

    @SerializedName("ml")
    val reasonList: List<ReasonResponse>? = null
}
