/*
 * Request body carrying only the quote id, which Gson writes under the key quoteId.
 */
package `in`.dortavel.diagno.modules.certificate.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.common.model.DiagnoBaseRequest

import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from removing this class.
 */
@Keep
@Parcelize
class GenerateCertificateRequest(
    @SerializedName("quoteId") var quoteId: String? = null
) : DiagnoBaseRequest()
