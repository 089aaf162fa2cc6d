/*
 * Gson-mapped reply to a profile update, carrying a status under "s" and an image URL under
 * "iurl". Only deserialization sets these values, and isValid accepts any response.
 */
package `in`.dortavel.profile.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class MyProfileUpdateResponse : BaseResponse() {
    @SerializedName("s")
    var status = 0
        private set

    @SerializedName("iurl")
    var imageUrl: String? = null
        private set
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

}
