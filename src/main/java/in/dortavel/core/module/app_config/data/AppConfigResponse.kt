/*
 * Gson-mapped response extending BaseResponse with one string, read from key gak and read-only
 * outside.
 */
package `in`.dortavel.core.module.app_config.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class AppConfigResponse : BaseResponse() {
    @SerializedName("gak")
    var directionApiKey: String? = null
        private set
}
