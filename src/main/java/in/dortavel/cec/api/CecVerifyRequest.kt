package `in`.dortavel.cec.api

import com.google.gson.annotations.SerializedName

/**
 * An exchange code (CEC) and the 6-digit OTP that the customer's phone shows for it.
 */
class CecVerifyRequest(
    @SerializedName("cec") val cec: String?,
    @SerializedName("otp") val otp: String?
)
