/*
 * Gson model of the profile update reply, carrying status "s" and image URL "iurl"; isValid
 * accepts every response.
 */
package `in`.dortavel.order_creation.profile.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class MyProfileUpdateResponse : BaseResponse() {
    @SerializedName("s")
    val status: Int = 0

    @SerializedName("iurl")
    val imageUrl: String? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
