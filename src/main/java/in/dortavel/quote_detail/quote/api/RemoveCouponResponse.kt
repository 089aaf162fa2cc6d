/*
 * Reads the success code from the s key and treats the response as valid only when that code is
 * neither null nor empty.
 */
package `in`.dortavel.quote_detail.quote.api

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class RemoveCouponResponse : BaseResponse() {
    @SerializedName("s")
    val successCode: String? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return !TextUtils.isEmpty(successCode)
    }
}
