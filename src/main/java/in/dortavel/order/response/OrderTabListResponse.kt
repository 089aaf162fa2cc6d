/*
 * Wraps the list of order tabs that Gson fills from the tabs key.
 */
package `in`.dortavel.order.response

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class OrderTabListResponse : BaseResponse() {

    @SerializedName("tabs")
    var orderTabList: ArrayList<OrderTabResponse>? = null

}
