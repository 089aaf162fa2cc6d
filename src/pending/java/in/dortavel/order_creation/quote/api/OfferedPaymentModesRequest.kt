/*
 * Request body for the offered payment modes, carrying postal code, quote amount and product line
 * id under short Gson keys.
 */
package `in`.dortavel.order_creation.quote.api

import com.google.gson.annotations.SerializedName

class OfferedPaymentModesRequest {

    @SerializedName("pc")
    var postalCode: String? = null

    @SerializedName("qa")
    var quoteAmount: Int? = 0

    /**
     * Copies quoteAmount's initial 0 when the object is constructed; later changes to quoteAmount
     * do not affect it.
     */
    @SerializedName("plid")
    var productLineId: Int? = quoteAmount

}
