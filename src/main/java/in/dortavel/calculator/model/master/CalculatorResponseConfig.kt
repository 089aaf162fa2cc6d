package `in`.dortavel.calculator.model.master

import com.google.gson.annotations.SerializedName

/** A part (or extra parameter) and the variation chosen for it. */
class CalculatorResponseConfig() {
    @SerializedName("pid")
    var partId = 0

    @SerializedName("vid")
    var variationId: Int? = null

    constructor(partId: Int, variationId: Int?) : this() {
        this.partId = partId
        this.variationId = variationId
    }
}
