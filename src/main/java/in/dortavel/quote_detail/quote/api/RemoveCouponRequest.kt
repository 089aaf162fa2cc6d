/*
 * Request body that Gson serializes with the transaction id under the transId key, for coupon
 * removal.
 */
package `in`.dortavel.quote_detail.quote.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseRequest

class RemoveCouponRequest : BaseRequest() {
    @SerializedName("transId")
    var transactionId: String? = null
}
