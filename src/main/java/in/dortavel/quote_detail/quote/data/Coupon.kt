/*
 * Holds one coupon as read by Gson from short JSON keys and lets it pass between Android
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. isSelected is not written, so a coupon rebuilt from a parcel starts
 * unselected.
 */
package `in`.dortavel.quote_detail.quote.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class Coupon : BaseResponse, Parcelable {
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

    var isSelected: Boolean = false

    var viewType: Int = VIEW_TYPE_NORMAL

    constructor() {}

    /**
     * Accepts every coupon whatever the arguments, so this check never filters a coupon out.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    constructor(source: Parcel) : this() {
        couponCode = source.readString()
        couponSummary = source.readString()
        // Expiry goes through writeValue and readValue instead of writeLong, so a null expiry
        // survives the round trip. The as? cast turns a non-Long value into null.
        couponExpiry = source.readValue(Long::class.java.classLoader) as? Long
        couponImage = source.readString()
        couponDescription = source.readString()
        viewType = source.readInt()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(couponCode)
        writeString(couponSummary)
        writeValue(couponExpiry)
        writeString(couponImage)
        writeString(couponDescription)
        writeInt(viewType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
            override fun createFromParcel(source: Parcel): Coupon = Coupon(source)

            override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
        }
    }
}
