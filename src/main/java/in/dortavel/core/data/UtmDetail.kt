package `in`.dortavel.core.data

import com.google.gson.annotations.SerializedName

/**
 * The campaign a user came from, kept as JSON under CommonConstant.UTM_DETAIL and sent with
 * requotes; keys as the UTM parameters are named in CommonConstant.
 */
class UtmDetail {
    @SerializedName("utm_campaign")
    var campaign: String? = null

    @SerializedName("utm_content")
    var content: String? = null

    @SerializedName("utm_medium")
    var medium: String? = null

    @SerializedName("utm_term")
    var term: String? = null

    @SerializedName("utm_source")
    var source: String? = null

    @SerializedName("gclid")
    var gclId: String? = null
}
