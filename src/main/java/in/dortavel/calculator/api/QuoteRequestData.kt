package `in`.dortavel.calculator.api

import com.google.gson.annotations.SerializedName
import `in`.dortavel.calculator.model.master.CalculatorResponseConfig

/**
 * Asks for the quote of the answers given: the variation chosen for each part (cfg) and each extra
 * parameter (epcfg) of the calculator (cid) of a product, at a pincode.
 */
class QuoteRequestData {
    @SerializedName("cid")
    var calculatorId: String? = null

    @SerializedName("plid")
    var productLineId = 0

    @SerializedName("bid")
    var brandId = 0

    @SerializedName("pid")
    var productId: String? = null

    @SerializedName("pc")
    var pincode: String? = null

    /** The quote id of a device test's partial quote, when the questionnaire follows one. */
    @SerializedName("pqid")
    var partialQuoteId: String? = null

    @SerializedName("cfg")
    var parts: List<CalculatorResponseConfig>? = null

    @SerializedName("epcfg")
    var extraParts: List<CalculatorResponseConfig>? = null
}
