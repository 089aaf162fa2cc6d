/*
 * Holds one service line, a name and an integer price, decoded by Gson. It is passed between
 * Android components through a Parcel, read back in the same order it was written.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class OrderServiceDetailsResponse() : BaseResponse(), Parcelable {
    @SerializedName("sn")
    var seviceName: String? = null

    @SerializedName("qa")
    var itemPrice: Int = 0

    /**
     * Always returns true, so a decoded reply is never rejected by this check.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * Reads the name string first and then the price int, which matches writeToParcel; changing
     * one side without the other misreads both fields.
     */
    constructor(parcel: Parcel) : this() {
        seviceName = parcel.readString()
        itemPrice = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seviceName)
        parcel.writeInt(itemPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android needs to
     * rebuild it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderServiceDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): OrderServiceDetailsResponse {
            return OrderServiceDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderServiceDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
