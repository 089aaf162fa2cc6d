/*
 * Holds a coupon's code, transaction id, amount and message, which Gson reads from short JSON keys
 * and which pass between Android components as a Parcelable. The parcel constructor reads the
 * fields in exactly the order that writeToParcel writes them, and CREATOR rebuilds instances
 * through it.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class CouponDetail : BaseResponse, Parcelable {

    @SerializedName("cc")
    var couponCode: String? = null

    @SerializedName("txnId")
    var transactionId: String? = null

    @SerializedName("ca")
    var couponAmount: Double? = null

    @SerializedName("msg")
    var message: String? = null

    var viewType: Int = BaseResponse.VIEW_TYPE_NORMAL

    constructor()

    constructor(parcel: Parcel) : this() {
        couponCode = parcel.readString()
        transactionId = parcel.readString()
        // A null amount written by writeValue comes back as null here instead of failing the cast.
        couponAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        message = parcel.readString()
    }

    /**
     * Accepts every coupon, whatever condition is passed.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean = true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeString(transactionId)
        parcel.writeValue(couponAmount)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponDetail> {
        override fun createFromParcel(parcel: Parcel): CouponDetail {
            return CouponDetail(parcel)
        }

        override fun newArray(size: Int): Array<CouponDetail?> {
            return arrayOfNulls(size)
        }
    }

}
