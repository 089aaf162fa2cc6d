/*
 * Gson-mapped reply to a coupon removal, which counts as valid only when a success code arrives
 * under key "s".
 */
package `in`.dortavel.order_creation.quote.api

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class RemoveCouponResponse : BaseResponse() {
    //region Variables
    @SerializedName("s")
    var successCode: String? = null
        private set

    //endregion

    //region Override methods
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank code fails
        // validation.
        return !TextUtils.isEmpty(successCode)
    }
    //endregion
}
