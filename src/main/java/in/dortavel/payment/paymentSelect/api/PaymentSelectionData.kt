/*
 * Request body for postQuote, adding the chosen payment id and quote id to what BaseRequest
 * carries.
 */
package `in`.dortavel.payment.paymentSelect.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseRequest

class PaymentSelectionData : BaseRequest() {
    @SerializedName("cpid")
    var paymentId: String? = null

    @SerializedName("qid")
    var quoteId: String? = null
}
