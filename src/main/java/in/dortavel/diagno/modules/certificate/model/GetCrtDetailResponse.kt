/*
 * Certificate detail read from JSON: passed, failed, skipped and pending test counts, health
 * score, product, validity, payment state and pdd status, plus an optional retryTestKey array; its
 * reportTxnId and pddTxnId match the fields of RetryPddRequest.
 */
package `in`.dortavel.diagno.modules.certificate.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Gson can build the object through the no-argument constructor,
 * and any key missing from the JSON keeps its default: counts 0, amount 0.0, expired true,
 * pddStatus UNKNOWN.
 */
@Keep
@Parcelize
class GetCrtDetailResponse(
    @SerializedName("passedTestCount") var passedTestCount: Int = 0,
    @SerializedName("reportTxnId") var reportTxnId: String? = null,
    @SerializedName("failedTestCount") var failedTestCount: Int = 0,
    @SerializedName("skippedTestCount") var skippedTestCount: Int = 0,
    @SerializedName("pendingTestCount") var pendingTestCount: Int = 0,
    @SerializedName("healthScore") var healthScore: Int = 0,
    @SerializedName("productId") var productId: String? = null,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("validTill") var validTill: Long? = null,
    @SerializedName("amount") var amount: Double = 0.0,
    @SerializedName("paymentStatus") var paymentStatus: String? = null,
    @SerializedName("expired") var expired: Boolean = true,
    @SerializedName("pddStatus") var pddStatus: String = "UNKNOWN",
    @SerializedName("pddTxnId") var pddTxnId: String? = null,
    @SerializedName("retryTestKey") var retryTestKey: Array<String>? = null
) : DiagnoBaseResponse()
