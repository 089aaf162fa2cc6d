/*
 * Share request body with a device id, a report transaction id sent as reportTxnId, and a contact
 * list that defaults to empty, not null.
 */
package `in`.dortavel.diagno.modules.certificate.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DiagnoReportShareRequest(
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("reportTxnId") var testReportTxnId: String? = null,
    @SerializedName("contactList") var contactList: List<String>? = ArrayList()
) : Parcelable
