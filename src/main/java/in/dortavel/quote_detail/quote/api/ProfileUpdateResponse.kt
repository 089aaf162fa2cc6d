/*
 * Result of a profile update, exposing a status number and an image URL that callers can read but
 * not change. isValid accepts any reply.
 */
package `in`.dortavel.quote_detail.quote.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ProfileUpdateResponse : BaseResponse() {
    @SerializedName("s")
    var status: Int = 0
        private set

    @SerializedName("iurl")
    var imageUrl: String? = null
        private set

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
