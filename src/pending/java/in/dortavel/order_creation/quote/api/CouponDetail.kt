/*
 * Coupon detail that is deserialized by Gson and can be passed between Android components as a
 * Parcelable. The Parcel constructor reads the four serialized fields in the same order that
 * writeToParcel writes them. viewType is not parceled, so it is back at VIEW_TYPE_NORMAL after
 * unparceling. isValid accepts any content.
 */
package `in`.dortavel.order_creation.quote.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class CouponDetail: BaseResponse, Parcelable {

    constructor() : super()

    constructor(source: Parcel) : this() {
        couponCode = source.readString()
        transactionId = source.readString()
        // writeValue and readValue keep null distinct from a number, and the as? cast yields null
        // instead of throwing if the value is not a Double.
        couponAmount = source.readValue(Double::class.java.classLoader) as? Double
        message = source.readString()
    }

    @SerializedName("cc")
    var couponCode: String? = null

    @SerializedName("txnId")
    var transactionId: String? = null

    @SerializedName("ca")
    var couponAmount: Double? = null

    @SerializedName("msg")
    var message: String? = null

    var viewType: Int = BaseResponse.VIEW_TYPE_NORMAL

    override fun describeContents(): Int {
        return 0
    }

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * The order must match the Parcel constructor, so a new field has to be added in both places
     * at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponCode)
        dest.writeString(transactionId)
        dest.writeValue(couponAmount)
        dest.writeString(message)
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
