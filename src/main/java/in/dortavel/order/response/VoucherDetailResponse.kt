/*
 * Holds a voucher's amount and code, which Gson parses from keys "am" and "cd", and parcels both
 * for passing between Android components. The Parcel constructor must read the double first and
 * then the string, which matches the order writeToParcel uses.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class VoucherDetailResponse : BaseResponse, Parcelable {

    @SerializedName("am")
    var voucherAmount: Double = 0.0

    @SerializedName("cd")
    var voucherCode: String? = null

    constructor()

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

    companion object CREATOR : Parcelable.Creator<VoucherDetailResponse> {
        override fun createFromParcel(parcel: Parcel): VoucherDetailResponse {
            return VoucherDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<VoucherDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
