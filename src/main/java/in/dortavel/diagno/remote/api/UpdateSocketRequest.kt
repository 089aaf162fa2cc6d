/*
 * Request body whose two fields Gson writes under the JSON keys clientCode and passcode.
 */
package `in`.dortavel.diagno.remote.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class UpdateSocketRequest {

    @SerializedName("clientCode")
    var clientCode : String? = null
    @SerializedName("passcode")
    var passcode : String? = null

}
