/*
 * Order screen switches and templates are parsed from JSON. The five flags are non-null and start
 * as false, so an absent key hides that feature, while qrInfoTemplate and needHelpUrl stay null.
 */
package `in`.dortavel.core.module.app_config.data.config

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class OrderConfigResponse : BaseResponse() {
    @SerializedName("sf")
    var showFeedback = false

    @SerializedName("sco")
    var showCancelOrder = false

    @SerializedName("sro")
    var showRescheduleOrder = false

    @SerializedName("snhb")
    var showNeedHelpButton = false

    @SerializedName("ssm")
    var showSupportMessage = false

    @SerializedName("qrit")
    var qrInfoTemplate: String? = null

    @SerializedName("curl")
    var needHelpUrl: String? = null
}
