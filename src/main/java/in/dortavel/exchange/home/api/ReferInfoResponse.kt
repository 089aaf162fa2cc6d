package `in`.dortavel.exchange.home.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

/**
 * Refer and earn's bar on the home screen (HomeApi.getReferInfo): its text, its icon and where a tap
 * leads.
 */
class ReferInfoResponse : BaseResponse() {

    @SerializedName("msg")
    var message: String? = null

    @SerializedName("icn")
    var icon: String? = null

    @SerializedName("au")
    var actionUrl: String? = null

    override fun isValid(condition: String?, isValidationStrict: Boolean): Boolean = true
}
