/*
 * Carries a coupon's code, transaction id, amount and message as parsed by Gson. It passes them
 * between Android components as a Parcelable, in this fixed order: code, transaction id, amount,
 * message.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class CouponDetail : BaseResponse, Parcelable {
    /**
     * viewType is neither written to nor read from the parcel, so a parcelled copy starts again
     * from VIEW_TYPE_NORMAL.
     */
    var viewType: Int = BaseResponse.VIEW_TYPE_NORMAL

    constructor()

    @SerializedName("cc")
    var couponCode: String? = null

    @SerializedName("txnId")
    var transactionId: String? = null

    @SerializedName("ca")
    var couponAmount: Double? = null

    @SerializedName("msg")
    var message: String? = null

    constructor(parcel: Parcel) : this() {
        couponCode = parcel.readString()
        transactionId = parcel.readString()
        // The amount goes through writeValue and readValue, so a missing amount comes back as null
        // rather than 0.0.
        couponAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        message = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeString(transactionId)
        parcel.writeValue(couponAmount)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<CouponDetail> {
        override fun createFromParcel(parcel: Parcel): CouponDetail {
            return CouponDetail(parcel)
        }

        override fun newArray(size: Int): Array<CouponDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun isValid(message: String?, strictCheck: Boolean): Boolean {
        return true
    }
}
