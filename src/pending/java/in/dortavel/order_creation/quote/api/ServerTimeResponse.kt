/*
 * Gson-mapped server time, read as a Long from key "et".
 */
package `in`.dortavel.order_creation.quote.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ServerTimeResponse : BaseResponse() {

    //region Variables
    @SerializedName("et")
    internal var time: Long = 0
    //endregion

    //region Override methods
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        // A missing field leaves the default 0, so only a positive time counts as valid.
        return time > 0
    }
    //endregion
}
