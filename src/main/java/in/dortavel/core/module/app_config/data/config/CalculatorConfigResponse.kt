/*
 * Gson model for calculator settings: an optional tag from "ctag" and a nullable
 * skip-manual-calculator flag from "smc" that starts as false.
 */
package `in`.dortavel.core.module.app_config.data.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

@Keep
class CalculatorConfigResponse: BaseResponse() {
    @SerializedName("ctag")
    var calculatorTag: String? = null

    @SerializedName("smc")
    var skipManualCalculator: Boolean? = false
}
