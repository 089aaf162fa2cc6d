/*
 * Gson-mapped reply to adding a coupon, with the quoted price, the coupon transaction id and a
 * message; the reply counts as valid whenever the price is not negative.
 */
package `in`.dortavel.order_creation.quote.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class AddCouponResponse : BaseResponse() {

    @SerializedName("qp")
    var quotePrice: Int = 0

    @SerializedName("transId")
    var couponTransactionId: String? = null

    @SerializedName("msg")
    var message: String? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return quotePrice >= 0
    }
}
