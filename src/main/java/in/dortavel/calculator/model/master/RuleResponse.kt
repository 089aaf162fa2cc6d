package `in`.dortavel.calculator.model.master

import com.google.gson.annotations.SerializedName

/**
 * A rule of the calculator: the page it shows (its texts and questions) when its expression over
 * the option ids answered holds; among the rules that hold, the lowest priority first.
 */
class RuleResponse {
    @SerializedName("exp")
    var expression: String? = null

    @SerializedName("p")
    var priority = 0

    @SerializedName("q")
    var questions: List<RuleQuestionData>? = null

    @SerializedName("t")
    var title: String? = null

    @SerializedName("st")
    var subTitle: String? = null

    @SerializedName("ht")
    var helpText: String? = null

    @SerializedName("img")
    var imageUrl: String? = null
}
