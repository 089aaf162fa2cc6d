/*
 * The envelope for the module config call, carrying DiagnoConfigReportResponse under res.
 */
package `in`.dortavel.diagno.config.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DiagnoConfigMainReportResponse : DiagnoConfigBaseReponse() {
    @SerializedName("res")
    var resource: DiagnoConfigReportResponse? = null
}
