/*
 * Describes one applied coupon, with its transaction id, code, amount and message, as received
 * from JSON. It is Parcelable so it can travel between screens. The parcel order is couponCode,
 * transactionId, couponAmount, message, and the Parcel constructor reads them back in exactly that
 * order.
 */
package `in`.dortavel.quote_detail.quote.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class CouponDetail : BaseResponse, Parcelable {

    @SerializedName("txnId")
    var transactionId: String? = null

    @SerializedName("cc")
    var couponCode: String? = null

    @SerializedName("ca")
    var couponAmount: Double? = null

    @SerializedName("msg")
    var message: String? = null

    /**
     * This field is not written to the parcel, so a copy rebuilt from a Parcel holds
     * VIEW_TYPE_NORMAL whatever the sender had.
     */
    var viewType: Int = VIEW_TYPE_NORMAL

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        couponCode = parcel.readString()
        transactionId = parcel.readString()
        couponAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        message = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeString(transactionId)
        // writeValue tags the value with its type, so a null amount comes back as null.
        parcel.writeValue(couponAmount)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Accepts every payload, even one whose fields are all null.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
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
