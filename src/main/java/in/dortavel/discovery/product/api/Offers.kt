/*
 * Holds one offer entry read by Gson from short JSON keys, plus a viewType with no SerializedName
 * that starts at VIEW_TYPE_NORMAL. The Parcel constructor reads the same five values, in the same
 * order, that writeToParcel writes: id, name, image name, image URL, then viewType. A field added
 * to one side must be added at the same position on the other, or later values shift.
 */
package `in`.dortavel.discovery.product.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class Offers() : BaseResponse(), Parcelable {
    /**
     * Not under a short key, so Gson matches it by its field name; it also travels through the
     * Parcel.
     */
    var viewType: Int = VIEW_TYPE_NORMAL

    @SerializedName("pli")
    var offerId: Int = 0

    @SerializedName("pln")
    var offerName: String? = null

    @SerializedName("plin")
    var offerImageName: String? = null

    @SerializedName("pliu")
    var offerImageUrl: String? = null

    /**
     * Mirrors writeToParcel: one int, three strings, then viewType.
     */
    constructor(parcel: Parcel) : this() {
        offerId = parcel.readInt()
        offerName = parcel.readString()
        offerImageName = parcel.readString()
        offerImageUrl = parcel.readString()
        viewType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(offerId)
        parcel.writeString(offerName)
        parcel.writeString(offerImageName)
        parcel.writeString(offerImageUrl)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Offers> = object : Parcelable.Creator<Offers> {
            override fun createFromParcel(source: Parcel): Offers = Offers(source)
            override fun newArray(size: Int): Array<Offers?> = arrayOfNulls(size)
        }
    }
}
