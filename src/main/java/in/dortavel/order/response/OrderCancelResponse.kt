/*
 * Wraps the list of cancel reasons under the cr key. Only Gson sets it, and it always passes
 * isValid.
 */
package `in`.dortavel.order.response

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class OrderCancelResponse : BaseResponse() {
    @SerializedName("cr")
    var reasons:List<ReasonResponse>? = null
    private set

    override fun isValid(message: String?, strictCheck: Boolean): Boolean {
        return true
    }
}
