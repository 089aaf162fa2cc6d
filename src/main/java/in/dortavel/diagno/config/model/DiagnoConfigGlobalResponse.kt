/*
 * The global config payload found under res in DiagnoConfigMainGlobalResponse, with short JSON
 * keys mapped to readable properties and defaults that stay when a key is missing.
 */
package `in`.dortavel.diagno.config.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.modules.remote.data.GetTestDataResponseDiagno
import `in`.dortavel.instantdiagnose.enum_.OtexSummaryFlowType

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DiagnoConfigGlobalResponse : DiagnoConfigBaseReponse() {
    @SerializedName("ins")
    var sourceName: String? = null
    @SerializedName("cc")
    var countryCode: String? = null
    @SerializedName("tgl")
    var testList: ArrayList<GetTestDataResponseDiagno>? = null
    /**
     * Gson builds this class through its no-argument constructor, so a missing ss keeps true here.
     */
    @SerializedName("ss")
    var showSummary: Boolean = true
    @SerializedName("amqm")
    var manualQuestion: Boolean = false
    /**
     * Unlike the other flags this one is nullable, so a missing igs stays null rather than false.
     */
    @SerializedName("igs")
    var isGradientSupport: Boolean? = null
    @SerializedName("prp")
    var preRequisitePopup: Boolean = false
    @SerializedName("sla")
    var showLottieAnimation: Boolean = false
    @SerializedName("gak")
    var directionApiKey: String? = null // direction API key
    @SerializedName("souid")
    var sourceId: Int = 3
    /**
     * Kept as the raw Int type, not the enum, so any use must match it against OtexSummaryFlowType
     * type values.
     */
    @SerializedName("osf")
    var otexSummaryFlow: Int = OtexSummaryFlowType.BOTH.type
}
