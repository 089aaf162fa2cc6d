/*
 * Gson response that extends DiagnoBaseResponse with an ivrNumber field, which stays null when the
 * JSON omits it.
 */
package `in`.dortavel.diagno.module.main.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

@Keep
class CallDiagnoseResponse : DiagnoBaseResponse() {

    @SerializedName("ivrNumber")
    var ivrNumber: String? = null
}
