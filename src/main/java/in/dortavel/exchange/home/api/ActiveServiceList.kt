/*
 * Gson-mapped response that wraps the "sl" array as a nullable list of ActiveService entries; its
 * validity check passes straight through to BaseResponse.
 */
package `in`.dortavel.exchange.home.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ActiveServiceList : BaseResponse() {

    @SerializedName("sl")
    var activeProductlines: List<ActiveService>? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return super.isValid(condition, isStrict)
    }
}
