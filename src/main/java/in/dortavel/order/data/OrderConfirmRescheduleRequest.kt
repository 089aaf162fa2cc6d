/*
 * A request for confirming an order reschedule. It sends the slot, the date in milliseconds and
 * reason messages.
 */
package `in`.dortavel.order.data

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseRequest
import `in`.dortavel.core.util.CommonConstant

class OrderConfirmRescheduleRequest : BaseRequest() {
    @Expose
    @SerializedName("srt")
    var serviceType = CommonConstant.SERVICE_TYPE_SELL
    @Expose
    @SerializedName("oid")
    internal var orderId: String? = null
    @Expose
    @SerializedName("sid")
    internal var slotId: Int = 0
    @Expose
    @SerializedName("dm")
    internal var dateInMilli: Long = 0
    @Expose
    @SerializedName("msg")
    internal var message: String? = null
    @Expose
    @SerializedName("mids")
    internal var messageId: IntArray? = null

    fun getData(): String {
        return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this)
    }
}
