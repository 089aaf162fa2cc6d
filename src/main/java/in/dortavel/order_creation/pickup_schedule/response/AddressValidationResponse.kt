/*
 * Parsed result of an address check, holding a message, a status and whether skipping is allowed;
 * isValid accepts every body whatever its status.
 */
package `in`.dortavel.order_creation.pickup_schedule.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class AddressValidationResponse: BaseResponse() {

    @SerializedName("m")
    val message:String? = null

    @SerializedName("s")
    val status:Int=0

    @SerializedName("isa")
    val isSkipAllowed = false

    override fun isValid(condition: String?, isStrict: Boolean)=true
}
