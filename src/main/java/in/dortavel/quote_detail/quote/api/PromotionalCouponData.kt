/*
 * Holds the promotional coupon fields that Gson fills from short JSON keys, and lets the object
 * pass between Android components as a Parcelable. The parcel constructor and writeToParcel form a
 * pair: both handle the four strings in the same order, and the CREATOR companion sends
 * unparceling into that constructor.
 */
package `in`.dortavel.quote_detail.quote.api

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

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; swapping two reads would
     * silently put, for example, the coupon code into the image name.
     */
    @Suppress("WARNINGS")
    constructor(parcel: Parcel) : super() {
        imageUri = parcel.readString()
        imageName = parcel.readString()
        couponCode = parcel.readString()
        helpText = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUri)
        parcel.writeString(imageName)
        parcel.writeString(couponCode)
        parcel.writeString(helpText)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("WARNINGS")
    companion object CREATOR : Parcelable.Creator<PromotionalCouponData> {
        override fun createFromParcel(parcel: Parcel): PromotionalCouponData {
            return PromotionalCouponData(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable arrays require.
         */
        override fun newArray(size: Int): Array<PromotionalCouponData?> {
            return arrayOfNulls(size)
        }
    }
}
