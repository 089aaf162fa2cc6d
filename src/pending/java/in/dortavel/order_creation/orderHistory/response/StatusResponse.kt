/*
 * Carries a numeric status and an optional message under the JSON keys "s" and "m". isValid
 * accepts every response.
 */
package `in`.dortavel.order_creation.orderHistory.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class StatusResponse : BaseResponse() {
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    @SerializedName("s")
    var status: Int = 0

    @SerializedName("m")
    var statusMessage: String? = null
}
