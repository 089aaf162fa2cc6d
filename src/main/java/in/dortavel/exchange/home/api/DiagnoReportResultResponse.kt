/*
 * Gson-mapped wrapper that exposes the "dt" array as a nullable list of DiagnoReportResponse
 * records.
 */
package `in`.dortavel.exchange.home.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class DiagnoReportResultResponse : BaseResponse() {

    @Expose
    @SerializedName("dt")
    var reportResponse: List<DiagnoReportResponse>? = null
}
