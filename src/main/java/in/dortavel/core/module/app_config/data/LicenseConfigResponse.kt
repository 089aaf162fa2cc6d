/*
 * Gson target for license settings: keys, support contacts and a license type that stays 1 when
 * the response omits its key.
 */
package `in`.dortavel.core.module.app_config.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class LicenseConfigResponse : BaseResponse() {

    @SerializedName("pk")
    var publicKey: String? = null

    @SerializedName("gek")
    var groupEncryptKey: String? = null

    @SerializedName("smail")
    var supportMail: String? = null

    @SerializedName("smn")
    var supportMobileNo: String? = null

    @SerializedName("t")
    var licenseType: Int = 1
}
