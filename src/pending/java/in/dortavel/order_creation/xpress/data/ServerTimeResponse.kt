/*
 * Holds the server time read from the JSON field et, and reports itself valid for every condition
 * and strictness.
 */
package `in`.dortavel.order_creation.xpress.data

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ServerTimeResponse : BaseResponse() {
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    @SerializedName("et")
    internal var time: Long = 0
}
