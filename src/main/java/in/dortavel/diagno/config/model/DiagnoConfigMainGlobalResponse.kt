/*
 * The envelope for the global config call: the base msg and r_id plus the payload under res.
 */
package `in`.dortavel.diagno.config.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DiagnoConfigMainGlobalResponse : DiagnoConfigBaseReponse() {
    @SerializedName("res")
    var resource: DiagnoConfigGlobalResponse? = null
}
