package `in`.dortavel.cec.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

/**
 * The answer to an exchange code's OTP check: the quote it opens.
 */
class CecDetailResponse : BaseResponse() {
    @SerializedName("res")
    var cecData: CecDetaillData? = null

    override fun isValid(condition: String?, isStrict: Boolean) = cecData != null
}
