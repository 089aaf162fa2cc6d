/*
 * One entry of the "hl" list in HighlightDataConfigResponse, with a heading, image name and text,
 * each null when its key is missing.
 */
package `in`.dortavel.core.module.app_config.data.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

@Keep
class HighlightData : BaseResponse() {
    @SerializedName("hd")
    var heading: String? = null

    @SerializedName("img_n")
    var imageName: String? = null

    @SerializedName("txt")
    var text: String? = null
}
