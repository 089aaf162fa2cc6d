/*
 * Coupon model that Gson fills from short keys and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order: code, summary, expiry, image, description, then viewType. Changing one side without the
 * other shifts every later field. isSelected is never written, so a coupon rebuilt from a parcel
 * starts unselected.
 */
package `in`.dortavel.order_creation.quote.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class Coupon() : BaseResponse(), Parcelable {
    var isSelected = false
    var viewType: Int = VIEW_TYPE_NORMAL

    @SerializedName("co")
    var couponCode: String? = null

    @SerializedName("smry")
    var couponSummary: String? = null

    @SerializedName("exp")
    var couponExpiry: Long? = null

    @SerializedName("imgs")
    var couponImage: String? = null

    @SerializedName("desc")
    var couponDescription: String? = null

    constructor(parcel: Parcel) : this() {
        couponCode = parcel.readString()
        couponSummary = parcel.readString()
        // Expiry uses writeValue/readValue so that a null Long is preserved, and the as? cast
        // yields null for anything that is not a Long.
        couponExpiry = parcel.readValue(Long::class.java.classLoader) as? Long
        couponImage = parcel.readString()
        couponDescription = parcel.readString()
        viewType = parcel.readInt()
    }

    /**
     * Always valid, so a coupon with no code is still accepted.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeString(couponSummary)
        parcel.writeValue(couponExpiry)
        parcel.writeString(couponImage)
        parcel.writeString(couponDescription)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(parcel)
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

}
