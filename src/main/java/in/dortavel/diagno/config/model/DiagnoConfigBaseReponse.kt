/*
 * An open base that adds msg and r_id to DiagnoBaseResponse, and every config model in these files
 * extends it.
 */
package `in`.dortavel.diagno.config.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
open class DiagnoConfigBaseReponse : DiagnoBaseResponse() {
    @SerializedName("msg")
    var messagae: String? = null
    @SerializedName("r_id")
    var rId: String? = null
}
