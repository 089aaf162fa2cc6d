/*
 * Holds the session and socket ids shared by socket events; subclasses add their own fields to the
 * same JSON object.
 */
package `in`.dortavel.diagno.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class BaseSocketEvent {

    @SerializedName("sessionId")
    var sessionId: String? = null

    @SerializedName("clientSocketId")
    var clientSocketId: String? = null

    @SerializedName("agentSocketId")
    var agentSocketId: String? = null

}
