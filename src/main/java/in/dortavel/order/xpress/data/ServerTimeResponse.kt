package `in`.dortavel.order.xpress.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

/**
 * An extension of [BaseResponse], [ServerTimeResponse] holds the server time
 */
internal class ServerTimeResponse : BaseResponse() {
    /**
     * Server time from the "et" field. It stays 0 when the field is absent.
     */
    @SerializedName("et") internal var time: Long = 0
    /**
     * Every response counts as valid, whatever the condition or strictness.
     */
    override fun isValid(condition: String?, isStrict: Boolean) = true
}
