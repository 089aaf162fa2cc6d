package `in`.dortavel.cec.api

import com.google.gson.annotations.SerializedName

/**
 * The quote an exchange code (CEC) stands for, once its OTP has been verified.
 */
class CecDetaillData {
    @SerializedName("qid")
    var quoteId: String = ""
}
