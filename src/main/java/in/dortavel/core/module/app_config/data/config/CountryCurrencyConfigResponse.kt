/*
 * Gson model for per-country input rules: a country code and locale, then a nested Value holding
 * mobile and pincode regex strings and a Max with their length limits.
 */
package `in`.dortavel.core.module.app_config.data.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

@Keep
class CountryCurrencyConfigResponse : BaseResponse() {
    @SerializedName("cc")
    var countryCode: String? = null

    @SerializedName("cl")
    var countryLocal: String? = null

    @SerializedName("val")
    var value: Value? = null

    /**
     * Nested under "val"; its "max" key leads to the Max class below.
     */
    @Keep
    class Value : BaseResponse() {
        @SerializedName("max")
        var max: Max? = null

        @SerializedName("mnr")
        var mobileNoRegex: String? = null

        @SerializedName("pcr")
        var pincodeRegex: String? = null
    }

    @Keep
    class Max : BaseResponse() {
        /**
         * Stays 0 when "mn" is missing, and pincodeMax likewise when "pc" is missing.
         */
        @SerializedName("mn")
        var mobileNoMax: Int = 0

        @SerializedName("pc")
        var pincodeMax: Int = 0
    }
}
