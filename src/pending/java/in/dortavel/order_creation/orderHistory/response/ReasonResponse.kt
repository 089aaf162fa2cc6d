/*
 * Holds one selectable reason read from JSON. Its message and id can be set only by Gson or inside
 * the class, while isSelect and viewType are plain fields set in code.
 */
package `in`.dortavel.order_creation.orderHistory.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ReasonResponse {

    @SerializedName("m")
    var reasonMessage: String? = null
        private set

    @SerializedName("id")
    var reasonId: Int = 0
        private set

    var isSelect = false

    var viewType = BaseResponse.VIEW_TYPE_NORMAL
}
