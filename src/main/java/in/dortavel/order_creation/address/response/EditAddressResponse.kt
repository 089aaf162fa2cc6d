/*
 * Server reply to updateAddress and deleteAddress: a message, a status code, and a lat/long
 * validity flag that stays true when the key is absent.
 */
package `in`.dortavel.order_creation.address.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class EditAddressResponse : BaseResponse() {
    @SerializedName("m")
    var message: String? = null

    @SerializedName("s")
    var status: Int = 0

    @SerializedName("ivall")
    var isValidAddressLatLong: Boolean = true

    /**
     * Always true, whatever the arguments, so callers get no validation from it.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
