/*
 * Carries the calculator setup returned by the server: brand, product and product line ids, price
 * visibility, categories, rules and two config lists. Gson fills all of these from short JSON
 * keys.
 */
package `in`.dortavel.calculator.api.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.calculator.model.master.CalculatorResponseConfig
import `in`.dortavel.calculator.model.master.ProductLineCategory
import `in`.dortavel.calculator.model.master.RuleResponse
import `in`.dortavel.core.common.api.BaseResponse

class CalculatorResponse : BaseResponse() {
    @SerializedName("bid")
    var brandId = 0

    @SerializedName("cid")
    var calId: String? = null

    @SerializedName("pid")
    var productId = 0

    /**
     * Stays false when the sp key is absent, because the implicit no-argument constructor runs
     * this initializer.
     */
    @SerializedName("sp")
    var showPrice = false

    @SerializedName("plc")
    var categories: List<ProductLineCategory>? = null

    @SerializedName("plid")
    var productLineId = 0

    @SerializedName("r")
    var rules: List<RuleResponse>? = null

    @SerializedName("cfg")
    var configPart: List<CalculatorResponseConfig>? = null

    @SerializedName("epcfg")
    var configEPart: List<CalculatorResponseConfig>? = null

    fun isValid(condition: String?, isStrict: Boolean, partial: Boolean): Boolean {
        return true
    }

    /**
     * Builds a debug string of every field except showPrice; a list that was never filled prints
     * as null.
     */
    override fun toString(): String {
        return "CalculatorResponse{" +
                "brandId=" + brandId +
                ", productId=" + productId +
                ", productLineId=" + productLineId +
                ", calId='" + calId + '\'' +
                ", categories=" + categories +
                ", rules=" + rules +
                ", configPart=" + configPart +
                ", configEPart=" + configEPart +
                '}'
    }
}
