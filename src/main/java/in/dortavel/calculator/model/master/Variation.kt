/*
 * Holds one product variation that Gson fills from short JSON keys, including its group name,
 * prompt details, image fields and help entries. Every setter is private, so values are set only
 * during deserialization, and the class offers nothing beyond reading them and toString.
 */
package `in`.dortavel.calculator.model.master

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class Variation : BaseResponse() {
    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("vgn")
    var groupName: String? = null
        private set

    @SerializedName("vl")
    var name: String? = null
        private set

    @SerializedName("p")
    var promptPriority = 0
        private set

    @SerializedName("ht")
    var helpText: String? = null
        private set

    @SerializedName("pmt")
    var prompt: String? = null
        private set

    @SerializedName("vh")
    var variationHelpList: List<VariationHelp>? = null
        private set

    @SerializedName("in")
    var imageName: String? = null
        private set

    @SerializedName("iu")
    var imageUri: String? = null
        private set

    /**
     * Prints only id, name and helpText, leaving out the group, prompt, image fields and help
     * entries.
     */
    override fun toString(): String {
        return "Variation{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", helpText='" + helpText + '\'' +
                '}'
    }
}
