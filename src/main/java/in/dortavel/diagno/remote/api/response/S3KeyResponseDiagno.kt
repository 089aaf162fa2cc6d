/*
 * Wraps a single key string. The field is private, so getkey is the only way to read it, and it
 * returns null when the key is absent.
 */
package `in`.dortavel.diagno.remote.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

@Keep
class S3KeyResponseDiagno : DiagnoBaseResponse() {

    @SerializedName("key")
    private var key: String? = null

    fun getkey(): String? = key
}
