/*
 * Gson-mapped response that adds an amount, PDF and HTML URLs and a report transaction id to what
 * DiagnoBaseResponse holds; each field stays null when its key is absent.
 */
package `in`.dortavel.diagno.modules.remote.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

@Keep
class DiagnoPublishReportResponseDiagno : DiagnoBaseResponse() {
    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("pdfUrl")
    var pdfUrl: String? = null

    @SerializedName("htmlUrl")
    var htmlUrl: String? = null

    @SerializedName("reportTxnId")
    var reportTxnId: String? = null
}
