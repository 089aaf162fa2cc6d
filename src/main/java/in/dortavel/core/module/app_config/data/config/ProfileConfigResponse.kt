/*
 * Profile settings from JSON hold whether profile editing is shown, false by default, and drawer
 * sections keyed by string, which stay null when absent.
 */
package `in`.dortavel.core.module.app_config.data.config

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.module.app_config.data.DrawerSectionResponse

class ProfileConfigResponse : BaseResponse() {
    @SerializedName("sep")
    var showEditProfile = false

    @SerializedName("dmj")
    var drawerMasterJson: Map<String, DrawerSectionResponse> ? = null
}
