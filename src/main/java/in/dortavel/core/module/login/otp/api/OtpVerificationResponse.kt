/*
 * Holds the token pair, token type, expiry and public flag that Gson reads from an OTP
 * verification reply.
 */
package `in`.dortavel.core.module.login.otp.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class OtpVerificationResponse : BaseResponse() {
    @SerializedName("refresh_token")
    var refreshToken: String? = null

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("isp")
    var isPublic = 0

    @SerializedName("expires_in")
    var expiryTime = 0

    @SerializedName("token_type")
    var tokenType: String? = null
    /**
     * Returns true for any content and arguments, so empty tokens are not rejected by this check.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
