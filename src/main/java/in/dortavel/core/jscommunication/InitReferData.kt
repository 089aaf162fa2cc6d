package `in`.dortavel.core.jscommunication

import com.google.gson.annotations.SerializedName

/** What the page gets on "initPage" when a user is logged in. */
class InitReferData {

    @SerializedName("auth")
    var auth: String? = null

    @SerializedName("version")
    var version: String? = null
}
