/*
 * Parses the server time from the et key into a Long; the response is valid only when it is
 * positive, so a missing or zero value fails validation.
 */
package `in`.dortavel.quote_detail.quote.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

/**
 * GSON object for the server time response
 */
class ServerTimeResponse : BaseResponse() {
    @SerializedName("et")
    internal var time: Long = 0

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return time > 0
    }
}
