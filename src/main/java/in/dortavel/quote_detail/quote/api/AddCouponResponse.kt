/*
 * Holds the reply to applying a coupon: the resulting quote price, a coupon transaction id and a
 * message.
 */
package `in`.dortavel.quote_detail.quote.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class AddCouponResponse : BaseResponse() {
    @SerializedName("qp")
    var quotePrice: Int = 0

    @SerializedName("transId")
    var couponTransactionId: String? = null

    @SerializedName("msg")
    var message: String? = null

    /**
     * Accepts the reply only when quotePrice is zero or more, so 0 passes and -1 fails; 0 is also
     * the value left when qp is absent.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return quotePrice >= 0
    }
}
