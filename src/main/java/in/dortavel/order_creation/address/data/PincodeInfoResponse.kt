/*
 * A response holding the city and state returned for a pincode. Both are read-only outside the
 * class, and isValid always returns true.
 */
package `in`.dortavel.order_creation.address.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class PincodeInfoResponse : BaseResponse() {

    @SerializedName("rn")
    var city: String? = null
        private set

    @SerializedName("sn")
    var state: String? = null
        private set

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
