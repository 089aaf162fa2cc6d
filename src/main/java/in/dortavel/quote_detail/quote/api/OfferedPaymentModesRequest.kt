/*
 * Request body giving the quote amount, product line id and postal code, sent under the short keys
 * qa, plid and pc.
 */
package `in`.dortavel.quote_detail.quote.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseRequest

class OfferedPaymentModesRequest : BaseRequest() {
    @SerializedName("qa")
    var quoteAmount: Int? = 0

    @SerializedName("plid")
    var productLineId: Int? = quoteAmount

    @SerializedName("pc")
    var postalCode: String? = null
}
