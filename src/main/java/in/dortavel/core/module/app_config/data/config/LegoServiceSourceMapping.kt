/*
 * Pairs a source name with an id as the value type of the sourceServiceMapping map, and either
 * field may be null.
 */
package `in`.dortavel.core.module.app_config.data.config

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class LegoServiceSourceMapping : BaseResponse() {
    @SerializedName("sn")
    var sourceName: String? = null

    @SerializedName("souid")
    var sourceId: Int? = null
}
