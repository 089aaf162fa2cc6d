/*
 * Gson target holding a string-keyed config map, settable only inside the class or through
 * reflection.
 */
package `in`.dortavel.core.module.app_config.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ResResponse : BaseResponse() {
        @SerializedName("configList")
        var configList: Map<String, Any>? = null
                private set
}
