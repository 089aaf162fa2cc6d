/*
 * Gson model for the logged-in user's profile from the login-user-data endpoint, with short wire
 * keys mapped onto property names through SerializedName.
 */
package `in`.dortavel.core.module.login.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class LoginUserDetailResponse : BaseResponse() {

    @SerializedName("id")
    var userId: Int = 0


    @SerializedName("mn")
    var mobileNumber: String? = null


    @SerializedName("amn")
    var alternateMobileNumber: String? = null


    @SerializedName("fn")
    var firstName: String? = null


    @SerializedName("ln")
    var lastName: String? = null


    @SerializedName("em")
    var email: String? = null


    @SerializedName("_a")
    var auth: String? = null


    @SerializedName("emn")
    var encryptedMobileNumber: String? = null

    @SerializedName("rfid")
    var rfId: String? = null

    @SerializedName("un")
    var userName: String? = null

    @SerializedName("img")
    var image: String? = null

    /**
     * Accepts every response whatever the condition or strictness, so no field here is checked
     * before use.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean = true


}
