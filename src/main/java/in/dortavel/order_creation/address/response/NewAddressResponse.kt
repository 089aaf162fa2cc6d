/*
 * Server reply to createAddress with the new address id, pickup availability, status and a
 * lat/long validity flag. The fields are internal, so only code in the same module reads them.
 * isValid defers to BaseResponse.
 */
package `in`.dortavel.order_creation.address.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class NewAddressResponse : BaseResponse() {

    @SerializedName(value = "aid")
    internal var addressId: Int = 0

    @SerializedName(value = "pa")
    internal var pickupAvailable: Int = 0

    @SerializedName(value = "s")
    internal var status: Int = 0

    @SerializedName(value = "ivall")
    internal var isValidAddressLatLong: Boolean? = true

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return super.isValid(condition, isStrict)
    }
}
