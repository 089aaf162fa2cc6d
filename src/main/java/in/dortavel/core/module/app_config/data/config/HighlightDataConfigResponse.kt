/*
 * Highlight section of the home config: a title read from "tl" into heading, an image base URL
 * from "cdn" and the list of HighlightData items.
 */
package `in`.dortavel.core.module.app_config.data.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

@Keep
class HighlightDataConfigResponse : BaseResponse() {
    @SerializedName("tl")
    var heading: String? = null

    @SerializedName("cdn")
    var imageBaseUrl: String? = null

    @SerializedName("hl")
    var highlightDataItem: List<HighlightData>? = null

}
