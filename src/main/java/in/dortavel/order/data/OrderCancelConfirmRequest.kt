/*
 * A Gson request body for confirming an order cancel. It sends the order ID, the selected message
 * IDs and a free-text message.
 */
package `in`.dortavel.order.data

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseRequest

class OrderCancelConfirmRequest : BaseRequest() {
    @SerializedName("oid")
    internal var orderId: String? = null

    @SerializedName("mids")
    internal var messageId: Array<Int>? = null

    @SerializedName("msg")
    internal var message: String? = null
}
