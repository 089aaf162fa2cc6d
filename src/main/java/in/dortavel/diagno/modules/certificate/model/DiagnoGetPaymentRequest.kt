/*
 * Request body naming an amount and a report transaction id; Gson writes testReportTxnId under the
 * reportTxnId key.
 */
package `in`.dortavel.diagno.modules.certificate.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DiagnoGetPaymentRequest(
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("reportTxnId") var testReportTxnId: String? = null
) : Parcelable
