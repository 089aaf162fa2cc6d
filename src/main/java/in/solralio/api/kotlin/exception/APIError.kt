package `in`.solralio.api.kotlin.exception

import com.google.gson.annotations.SerializedName

/** The error body a service sends with a failed call: its sub-status code, message and HTTP status. */
class APIError(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val statusCode: Int = 0
)
