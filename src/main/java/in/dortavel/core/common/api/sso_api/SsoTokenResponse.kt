/*
 * Response of SsoTokenApi.getToken; the token sits in the nested SsoResultResponse under key
 * "res", and isValid returns true whatever its arguments.
 */
package `in`.dortavel.core.common.api.sso_api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class SsoTokenResponse : BaseResponse() {

    @SerializedName("res")
    var resultResponse: SsoResultResponse? = null
    override fun isValid(condition: String?, isStrict: Boolean): Boolean = true
}
