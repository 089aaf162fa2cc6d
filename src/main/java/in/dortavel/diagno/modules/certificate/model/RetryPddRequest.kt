/*
 * Parcelable request naming the pdd transaction and report transaction to retry, sent under the
 * keys pddTxnId and reportTxnId.
 */
package `in`.dortavel.diagno.modules.certificate.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class RetryPddRequest(
        @SerializedName("pddTxnId") var pddTxnId: String? = null,
        @SerializedName("reportTxnId") var reportTxnId: String? = null): Parcelable
