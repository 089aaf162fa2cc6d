/*
 * Holds the app-update flags, their messages and the latest version, filled by Gson from the short
 * keys, and checks that any flagged update carries the text needed to show it.
 */
package `in`.dortavel.exchange.home.data

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class AppUpdateResponse : BaseResponse() {

    @SerializedName("maj")
    internal var isMajorUpdate: Boolean = false

    @SerializedName("majm")
    internal var majorUpdateMessage: String? = null

    @SerializedName("min")
    internal var isMinorUpdate: Boolean = false

    @SerializedName("minm")
    internal var minorUpdateMessage: String? = null

    @SerializedName("lav")
    internal var latestAppVersion: String? = null

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        if (this.isMajorUpdate || this.isMinorUpdate) {
            // A major update needs majorUpdateMessage and latestAppVersion, and a minor-only
            // update needs minorUpdateMessage and latestAppVersion. For example, maj=true with lav
            // empty gives false, and no flags at all gives true.
            return !(this.isMajorUpdate && (TextUtils.isEmpty(this.majorUpdateMessage) || TextUtils.isEmpty(
                this.latestAppVersion
            ))) &&
                    !(!this.isMajorUpdate && this.isMinorUpdate && (TextUtils.isEmpty(this.minorUpdateMessage) || TextUtils.isEmpty(
                        this.latestAppVersion
                    )))
        }
        return true
    }

}
