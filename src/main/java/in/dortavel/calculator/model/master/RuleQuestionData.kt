package `in`.dortavel.calculator.model.master

import com.google.gson.annotations.SerializedName

/**
 * A question on a rule's page: the part's (or extra parameter's) id, its place on the page, the
 * variations offered (none: the item's own) and whether it is an extra parameter.
 */
class RuleQuestionData {
    @SerializedName("id")
    var id = 0

    @SerializedName("p")
    var priority = 0

    @SerializedName("vids")
    var variationIds: List<Int>? = null

    @SerializedName("ep")
    var extraPart = false
}
