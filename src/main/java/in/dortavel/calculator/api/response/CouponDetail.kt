package `in`.dortavel.calculator.api.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

/**
 * Coupon attached to a quote. The only constructor takes a Parcel, so every val is set either here
 * from a Parcel or by Gson from the cc, txnId and ca keys.
 */
class CouponDetail protected constructor(`in`: Parcel) : BaseResponse(), Parcelable {
    @SerializedName("cc")
    val couponCode: String?

    @SerializedName("txnId")
    val transactionId: String?

    @SerializedName("ca")
    val couponAmount: Double

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two strings, then a double. The init block must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponCode)
        dest.writeString(transactionId)
        dest.writeDouble(couponAmount)
    }

    /**
     * Instantiates the parcelable components
     *
     * @param in the Android parcel
     */
    init {
        // Reads in the order writeToParcel writes. Swapping the string reads would silently
        // exchange code and transaction id.
        couponCode = `in`.readString()
        transactionId = `in`.readString()
        couponAmount = `in`.readDouble()
    }

    companion object {
        /**
         * Exposes the implementation of the CREATOR for the current parcelable object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CouponDetail> = object : Parcelable.Creator<CouponDetail> {
            /**
             * Instantiates the Parcelable class by constructing the CouponDetail object.
             *
             * @param in the Android parcel containing the CouponDetail data
             * @return the requested parcelable object
             */
            override fun createFromParcel(`in`: Parcel): CouponDetail {
                return CouponDetail(`in`)
            }

            /**
             * Provides an array of CouponDetail.
             *
             * @param size the array instance dimension
             * @return the requested array instance
             */
            override fun newArray(size: Int): Array<CouponDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
