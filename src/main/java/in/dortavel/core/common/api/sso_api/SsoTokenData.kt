/*
 * Request body part holding a token, a signature algorithm name, a payload and a signature, all
 * nullable and each serialized by Gson under its annotated key; SsoTokenRequest nests it as data.
 */
package `in`.dortavel.core.common.api.sso_api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseRequest

class SsoTokenData : BaseRequest() {

    @SerializedName("tkn")
    var token: String? = null

    @SerializedName("signatureAlgorithm")
    var signatureAlgorithm: String? = null

    @SerializedName("payload")
    var payload: String? = null

    @SerializedName("signature")
    var signature: String? = null
}
