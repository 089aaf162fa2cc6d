package `in`.dortavel.core.jscommunication

import com.google.gson.annotations.SerializedName

/** What the page gets on "initialData" when a user is logged in. */
class InitInitialData {

    @SerializedName("auth")
    var auth: String? = null

    @SerializedName("key")
    var key: String? = null

    @SerializedName("path")
    var path: String? = null
}
