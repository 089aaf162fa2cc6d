/*
 * Wraps order settings under the res key, and a missing res key leaves an all-default
 * OrderConfigResponse in place.
 */
package `in`.dortavel.core.module.app_config.data.config

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class OrderConfigMainResponse : BaseResponse() {
    @SerializedName("res")
    var appConfigResponse: OrderConfigResponse = OrderConfigResponse()
}
