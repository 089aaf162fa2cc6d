/*
 * Request pairing an existing report transaction id with a new quote id; unlike
 * GenerateCertificateRequest it implements Parcelable directly.
 */
package `in`.dortavel.diagno.modules.certificate.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The Kotlin name testReportTxnId is sent under the JSON key reportTxnId.
 */
@Keep
@Parcelize
class ReactivateCertificateRequest(
        @SerializedName("reportTxnId") var testReportTxnId: String? = null,
        @SerializedName("newQuoteId") var newQuoteId: String? = null
) : Parcelable
