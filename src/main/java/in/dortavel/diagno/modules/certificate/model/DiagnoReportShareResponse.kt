/*
 * Gson-mapped reply with nullable pdfUrl and htmlUrl strings, left null when either key is absent,
 * on top of DiagnoBaseResponse's fields.
 */
package `in`.dortavel.diagno.modules.certificate.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.diagno.common.model.DiagnoBaseResponse
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DiagnoReportShareResponse(
    @SerializedName("pdfUrl") var pdfUrl: String? = null,
    @SerializedName("htmlUrl") var htmlUrl: String?  = null
) : DiagnoBaseResponse(), Parcelable
