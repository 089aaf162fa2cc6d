package `in`.dortavel.calculator.api

import com.google.gson.annotations.SerializedName

/** Asks for the calculator (its pages, questions and rules) of a product at a pincode. */
class CalculatorRequestData {
    @SerializedName("plid")
    var productLineId = 0

    @SerializedName("bid")
    var brandId = 0

    @SerializedName("pid")
    var productId: String? = null

    @SerializedName("pc")
    var pincode: String? = null

    /** The calculator's tag, from the calculator config ("ctag"). */
    @SerializedName("ctag")
    var calculatorTag: String? = null
}
