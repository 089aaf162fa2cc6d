/*
 * Result of generating a certificate: Gson fills the amount, payment status and report transaction
 * id from the JSON response.
 */
package `in`.dortavel.diagno.modules.certificate.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class GenerateCertificateResponse : DiagnoBaseResponse() {
    /**
     * Nullable, so an amount absent from the JSON stays null rather than reading as zero.
     */
    @SerializedName("amount") var amount: Double? = null
    @SerializedName("paymentStatus") var paymentStatus: String? = null
    @SerializedName("reportTxnId") var reportTxnId: String? = null
}
