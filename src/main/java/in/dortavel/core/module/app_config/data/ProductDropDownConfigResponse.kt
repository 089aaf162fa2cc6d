/*
 * Like ProductDropDownConfig, but with other JSON keys and non-null types that default to 1 when
 * absent.
 */
package `in`.dortavel.core.module.app_config.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductDropDownConfigResponse : BaseResponse() {

        @SerializedName("s_type")
        var searchType : Int = 1

        @SerializedName("nav_type")
        var navigationType : Int = 1
}
