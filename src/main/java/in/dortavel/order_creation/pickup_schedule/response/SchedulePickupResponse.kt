/*
 * Result of the schedule call. It counts as valid only when it carries a non-empty order id,
 * whatever its status: a missing or empty "oid" gives false.
 */
package `in`.dortavel.order_creation.pickup_schedule.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class SchedulePickupResponse :BaseResponse() {
    @SerializedName("s")
    val status:Int=0

    @SerializedName("oid")
    val orderId:String?=null
    override fun isValid(condition: String?,isStrict:Boolean):Boolean{
        return orderId!=null&&orderId.isNotEmpty()

    }
}
