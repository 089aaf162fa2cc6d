package `in`.dortavel.calculator.model.master

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

/**
 * One item a calculator category asks about: a part of the device (Part) or an extra parameter
 * (ExtraParam), with its variations (the answers offered). Gson fills it from the short keys.
 */
abstract class ParamItem : BaseResponse() {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("o")
    var order = 0

    @SerializedName("en")
    var expressionName: String? = null

    @SerializedName("l")
    var label: String? = null

    @SerializedName("sl")
    var showLable = false

    @SerializedName("ht")
    var helpText: String? = null

    /** The UI type (QuestionType's value). */
    @SerializedName("t")
    var type = 0

    @SerializedName("ir")
    var isRequired = false

    @SerializedName("qs")
    var isQuestionSkip = false

    @SerializedName("em")
    var errorMessage: String? = null

    @SerializedName("pmt")
    var prompt: String? = null

    @SerializedName("cdn")
    var contentDeliveryNetwork: String? = null

    @SerializedName("ed")
    var extraData: Map<String, String>? = null

    @SerializedName("v")
    var variations: List<Variation>? = null
}
