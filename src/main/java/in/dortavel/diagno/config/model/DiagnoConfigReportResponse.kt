/*
 * The module report config: report link, share switch, URL template and limits, and payment retry
 * settings.
 */
package `in`.dortavel.diagno.config.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DiagnoConfigReportResponse : DiagnoConfigBaseReponse() {
    @SerializedName("r_link")
    var reportLink: String? = null
    @SerializedName("ssi")
    var shareEnable: Boolean = false
    @SerializedName("sut")
    var shareUrlTemplate: String? = null
    @SerializedName("snl")
    var sharelimit: String? = null
    /**
     * Retry values arrive as strings that default to "1", so numeric use needs parsing.
     */
    @SerializedName("prl")
    var paymentRetryLimit: String = "1"
    @SerializedName("prtd")
    var paymentRetryTestDuration: String = "1"
}
