/*
 * Server reply to fetchTagStatus: a tag message and a raw numeric mode that is exposed only after
 * mapping through AddressTagValues.fromValue.
 */
package `in`.dortavel.order_creation.address.response

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class TaggedAddressResponse : BaseResponse() {
    @SerializedName("atm")
    internal var taggedMessage: String? = null

    /**
     * Private, so callers only see it mapped through mode.
     */
    @SerializedName("tam")
    private var modeCode: Int = 0

    /**
     * Get mode addressTag.
     *
     * @return the addressTag
     */
    val mode: AddressTag
        get() = AddressTag.AddressTagValues.fromValue(modeCode)

    /**
     * Always true, whatever the arguments.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
