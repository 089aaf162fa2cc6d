/*
 * Wraps the order-history tabs that Gson reads from the "tabs" key. The list stays null when that
 * key is absent.
 */
package `in`.dortavel.order_creation.orderHistory.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

import java.util.ArrayList

class OrderTabListResponse : BaseResponse() {
    @SerializedName("tabs")
    var orderTabList: ArrayList<OrderTabResponse>? = null

}
