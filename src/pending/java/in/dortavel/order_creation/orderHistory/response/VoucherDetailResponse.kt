/*
 * Holds a voucher code and amount from the JSON keys "cd" and "am", and is made Parcelable for
 * passing between Android components. The amount is written before the code and is read back in
 * that same order.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class VoucherDetailResponse() : BaseResponse(), Parcelable {
    @SerializedName("cd")
    var voucherCode: String? = null

    /**
     * Stays 0.0 when the JSON omits the key.
     */
    @SerializedName("am")
    var voucherAmount: Double = 0.toDouble()

    constructor(parcel: Parcel) : this() {
        voucherAmount = parcel.readDouble()
        voucherCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(voucherAmount)
        parcel.writeString(voucherCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the creator through this field name.
     */
    companion object CREATOR : Parcelable.Creator<VoucherDetailResponse> {
        override fun createFromParcel(parcel: Parcel): VoucherDetailResponse {
            return VoucherDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<VoucherDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

}
