/*
 * Gson wrapper for the home config under the "res" key; the field starts as an empty
 * HomeConfigResponse.
 */
package `in`.dortavel.core.module.app_config.data.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

@Keep
class HomeConfigMainResponse : BaseResponse() {
    @SerializedName("res")
    var appConfigResponse: HomeConfigResponse = HomeConfigResponse()
}
