/*
 * Request body that Gson writes as a single clientId JSON key.
 */
package `in`.dortavel.diagno.remote.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class VirtualAgentInitRequest() {
    @SerializedName("clientId")
    public var clientId : String? = null
}
