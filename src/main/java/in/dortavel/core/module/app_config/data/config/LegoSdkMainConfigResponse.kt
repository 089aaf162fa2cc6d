/*
 * Wraps the SDK config under the res key, and a missing res key leaves an empty
 * LegoSdkConfigResponse in place.
 */
package `in`.dortavel.core.module.app_config.data.config

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class LegoSdkMainConfigResponse : BaseResponse() {
    @SerializedName("res")
    var appConfigResponse: LegoSdkConfigResponse = LegoSdkConfigResponse()
}
