package `in`.dortavel.core.jscommunication

import com.google.gson.annotations.SerializedName

/**
 * A message between the page and the app: an event with its payload, or the answer (same id) to
 * a message the app sent.
 */
class DortavelWebViewPayload {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("event")
    var event: String? = null

    @SerializedName("payload")
    var payload: Map<Any, Any>? = null
}
