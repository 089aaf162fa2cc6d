/*
 * Body for the payment offers call; Gson writes each field under its short key, and both ints
 * start at 0.
 */
package `in`.dortavel.discovery.product.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseRequest

class OfferedPaymentModesRequest : BaseRequest() {

    @SerializedName("plid")
    var productLineId: Int? = 0

    @SerializedName("qa")
    var quoteAmount: Int? = 0

    @SerializedName("pc")
    var postalCode: String? = null
}
