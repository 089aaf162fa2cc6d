/*
 * Carries the SSO access token, read from JSON key "authToken"; isValid returns true whatever its
 * arguments.
 */
package `in`.dortavel.core.common.api.sso_api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class SsoResultResponse : BaseResponse() {

    @SerializedName("authToken")
    var accessToken: String? = null
    override fun isValid(condition: String?, isStrict: Boolean): Boolean = true
}
