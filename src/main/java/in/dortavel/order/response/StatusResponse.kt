/*
 * Holds a numeric status and its message, which Gson parses from keys "s" and "m"; isValid accepts
 * every instance.
 */
package `in`.dortavel.order.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class StatusResponse : BaseResponse() {

    @SerializedName("s")
    var status: Int = 0

    @SerializedName("m")
    var statusMessage: String? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean = true
}
