/*
 * Gson-mapped report reply: a report transaction id, passed, failed and skipped counts, PDF and
 * HTML URLs, the request's test data, a validity date, product and payment fields, an expiry flag
 * and an array of per-test summaries, all parcelable between Android components.
 */
package `in`.dortavel.diagno.modules.certificate.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.diagno.common.model.DiagnoBaseResponse
import `in`.dortavel.diagno.module.main.data.DiagnoTestData
import `in`.dortavel.instantdiagnose.model.ResultSummary
import kotlinx.android.parcel.Parcelize

/**
 * Only amount and isExpired are non-null, defaulting to 0 and false; the three counts are strings,
 * so callers must parse them before doing any arithmetic.
 */
@Keep
@Parcelize
class DiagnoGetReportResponse(
    @SerializedName("reportTxnId") var reportTxnId: String? = null,
    @SerializedName("passedTestCount") var passedTestCount: String? = null,
    @SerializedName("failedTestCount") var failedTestCount: String? = null,
    @SerializedName("skippedTestCount") var skippedTestCount: String? = null,
    @SerializedName("reportPdfUrl") var reportPdfUrl: String? = null,
    @SerializedName("reportHtmlUrl") var reportHtmlUrl: String? = null,
    @SerializedName("requestJson") var requestJson: DiagnoTestData? = null,
    @SerializedName("validTill") var validTill: String? = null,
    @SerializedName("amount") var amount: Int = 0,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("productId") var productId: String? = null,
    @SerializedName("paymentStatus") var paymentStatus: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("expired") var isExpired: Boolean = false,
    @SerializedName("testSummary") var testSummary: Array<ResultSummary>? = null
) : DiagnoBaseResponse(), Parcelable
