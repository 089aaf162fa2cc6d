package `in`.dortavel.quote_detail.quote.validate_imei

import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

/** The IMEI check's answer: status YES when the IMEI is accepted for the quote, else a message. */
class ValidateIMEIResponse : BaseResponse() {
    @SerializedName("status")
    var status: Int? = null

    @SerializedName("message")
    var message: String? = null
}
