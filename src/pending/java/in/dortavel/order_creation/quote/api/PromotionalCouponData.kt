/*
 * Holds the image, coupon code and help text of a promotional coupon, filled by Gson from the
 * annotated keys and carried inside QuoteResponse's Parcel form. All four fields are nullable
 * strings, so the Parcel constructor reads them back with readString in exactly the order
 * writeToParcel writes them. Swapping two writes without swapping the matching reads would put
 * each value in the wrong field.
 */
package `in`.dortavel.order_creation.quote.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class PromotionalCouponData : BaseResponse, Parcelable {

    @SerializedName("piu")
    var imageUri: String? = null

    @SerializedName("pin")
    var imageName: String? = null

    @SerializedName("pcc")
    var couponCode: String? = null

    @SerializedName("ht")
    var helpText: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        imageUri = parcel.readString()
        imageName = parcel.readString()
        couponCode = parcel.readString()
        helpText = parcel.readString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUri)
        parcel.writeString(imageName)
        parcel.writeString(couponCode)
        parcel.writeString(helpText)
    }

    companion object CREATOR : Parcelable.Creator<PromotionalCouponData> {
        override fun createFromParcel(parcel: Parcel) = PromotionalCouponData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PromotionalCouponData>(size)
    }
}
