/*
 * Holds a status code, message and confirmation code read from JSON keys s, m and sc, and reports
 * any condition as valid.
 */
package `in`.dortavel.core.common.api

import com.google.gson.annotations.SerializedName

class StatusResponse : BaseResponse() {
    @SerializedName("s")
    var status: Int = 0
    @SerializedName("m")
    var statusMessage: String? = null

    @SerializedName("sc")
    var statusConfirm: Int = 0

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
