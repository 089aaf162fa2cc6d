/*
 * Maps the reply to an OTP request, whose only field is the request id read from the "rid" key.
 */
package `in`.dortavel.core.module.login.otp.api

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class OtpResponse : BaseResponse() {
    @SerializedName("rid")
    var requestId: String? = null

    /**
     * Ignores both arguments, and a null or empty request id fails.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return !TextUtils.isEmpty(requestId)
    }

}
