/*
 * Holds a report transaction id and a URL, with JSON keys mapped through @SerializedName, and
 * @Parcelize lets it go into an Intent or Bundle.
 */
package `in`.dortavel.diagno.modules.certificate.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.diagno.common.model.DignoInitBaseData
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DiagnoReportInitiateModel(
    @SerializedName("testReportTxnId")
    var testReportTxnId: String? = null,
    @SerializedName("url")
    var url: String? = null
) : DignoInitBaseData(), Parcelable
