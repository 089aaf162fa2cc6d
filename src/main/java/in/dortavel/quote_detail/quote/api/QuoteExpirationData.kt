/*
 * Carries the quote expiry flag and the title, message and button text shown for it. Gson fills
 * these from short JSON keys, and the class is parcelable so it can pass between Android
 * components. Unparceling goes through CREATOR into the parcel constructor, which must read the
 * fields in the order writeToParcel writes them.
 */
package `in`.dortavel.quote_detail.quote.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class QuoteExpirationData : BaseResponse, Parcelable {
    @SerializedName("ie")
    var isExpired: Int? = null

    @SerializedName("et")
    var expireTitle: String? = null

    @SerializedName("em")
    var expireMessage: String? = null

    @SerializedName("ebt")
    var expireButtonText: String? = null

    constructor() : super()

    @Suppress("WARNINGS")
    constructor(parcel: Parcel) : super() {
        // The flag is written with writeValue rather than writeInt so that a null isExpired
        // survives the round trip, and the safe cast keeps null as null.
        isExpired = parcel.readValue(Int::class.java.classLoader) as? Int
        expireTitle = parcel.readString()
        expireMessage = parcel.readString()
        expireButtonText = parcel.readString()
    }

    /**
     * Accepts every response, whatever the condition or strictness, so no field is required to be
     * present.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isExpired)
        parcel.writeString(expireTitle)
        parcel.writeString(expireMessage)
        parcel.writeString(expireButtonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("WARNINGS")
    companion object CREATOR : Parcelable.Creator<QuoteExpirationData> {
        override fun createFromParcel(parcel: Parcel): QuoteExpirationData {
            return QuoteExpirationData(parcel)
        }

        override fun newArray(size: Int): Array<QuoteExpirationData?> {
            return arrayOfNulls(size)
        }
    }
}
