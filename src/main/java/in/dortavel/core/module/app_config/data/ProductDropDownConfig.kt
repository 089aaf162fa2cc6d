/*
 * Gson target for two dropdown settings, which stay null when their keys are absent from the JSON.
 */
package `in`.dortavel.core.module.app_config.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductDropDownConfig :BaseResponse() {

    @SerializedName("navigation_type")
    var navigationType: Int? = null

    @SerializedName("search_type")
    var searchType: Int? = null
}
