/*
 * Request body pairing a coupon code with a query id, serialized by Gson under short keys.
 */
package `in`.dortavel.order_creation.quote.api

import com.google.gson.annotations.SerializedName

class AddCouponRequest {

    @SerializedName("cpn")
    var couponCode: String? = null

    @SerializedName("qid")
    var queryId: String? = null

}
