/*
 * Describes whether a quote has expired, along with the title, message and button text that go
 * with it. Gson reads it from the annotated keys, and it is carried inside QuoteResponse's Parcel
 * form, where the reads in the Parcel constructor follow the write order one for one.
 */
package `in`.dortavel.order_creation.quote.api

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

    constructor(parcel: Parcel) : this() {
        // writeValue tags the nullable Int, so a missing isExpired stays null after the round trip
        // instead of turning into 0.
        isExpired = parcel.readValue(Int::class.java.classLoader) as? Int
        expireTitle = parcel.readString()
        expireMessage = parcel.readString()
        expireButtonText = parcel.readString()
    }

    override fun isValid(condition: String?, isStrict: Boolean) = true

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isExpired)
        parcel.writeString(expireTitle)
        parcel.writeString(expireMessage)
        parcel.writeString(expireButtonText)
    }

    companion object CREATOR : Parcelable.Creator<QuoteExpirationData> {
        override fun createFromParcel(parcel: Parcel) = QuoteExpirationData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<QuoteExpirationData>(size)
    }
}
