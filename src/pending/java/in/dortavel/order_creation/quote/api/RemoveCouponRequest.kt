/*
 * Request body that Gson serializes with the transaction id under key "transId".
 */
package `in`.dortavel.order_creation.quote.api

import com.google.gson.annotations.SerializedName

class RemoveCouponRequest {
    @SerializedName("transId")
    var transactionId: String? = null
}
