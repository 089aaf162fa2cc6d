package `in`.dortavel.license

import com.google.gson.annotations.SerializedName

/** The body of the client-key licence request. */
class LicenseClientCodeRequest(
    @SerializedName("clientKey")
    val clientKey: String
) : LicenseBaseRequest()
