/*
 * Request body pairing a query id with a coupon code, which Gson writes under the short keys qid
 * and cpn.
 */
package `in`.dortavel.quote_detail.quote.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseRequest

class AddCouponRequest : BaseRequest() {
    @SerializedName("qid")
    var queryId: String? = null

    @SerializedName("cpn")
    var couponCode: String? = null
}
