/*
 * Body sent to SsoTokenApi.getToken; Gson writes each nullable field under its short annotated
 * key, with data nesting an SsoTokenData object.
 */
package `in`.dortavel.core.common.api.sso_api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseRequest

class SsoTokenRequest : BaseRequest() {

    @SerializedName("did")
    var did: String? = null

    @SerializedName("lk")
    var key: String? = null

    @SerializedName("authtkn")
    var authtkn: String? = null

    @SerializedName("data")
    var data: SsoTokenData? = null
}
