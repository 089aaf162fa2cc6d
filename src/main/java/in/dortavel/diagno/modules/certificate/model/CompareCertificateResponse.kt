/*
 * Gson-mapped reply that pairs an old and a new report detail with the reactivationAllowed flag,
 * parcelable between Android components.
 */
package `in`.dortavel.diagno.modules.certificate.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.diagno.common.model.DiagnoBaseResponse
import kotlinx.android.parcel.Parcelize

/**
 * A missing reactivationAllowed key leaves the flag at its default, false.
 */
@Keep
@Parcelize
class CompareCertificateResponse(
    @SerializedName("reactivationAllowed") var isReactivationAllowed: Boolean = false,
    @SerializedName("oldReport") var oldReport: GetCrtDetailResponse? = null,
    @SerializedName("newReport") var newReport: GetCrtDetailResponse? = null
) : DiagnoBaseResponse(), Parcelable
