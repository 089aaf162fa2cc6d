/*
 * Holds a service name and an integer price read from the JSON keys sn and qa, and carries both
 * through an Android Parcel so the object can pass between components.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class OrderServiceDetailsResponse : BaseResponse, Parcelable {

    constructor()

    constructor(parcel: Parcel) : this() {
        seviceName = parcel.readString()
        itemPrice = parcel.readInt()
    }

    @SerializedName("sn")
    var seviceName: String? = null

    @SerializedName("qa")
    var itemPrice: Int = 0

    /**
     * Accepts every instance whatever condition and isStrict are, so no field is checked here.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * Writes the name and then the price; the Parcel constructor must read them back in this same
     * order or the values are misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seviceName)
        parcel.writeInt(itemPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderServiceDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): OrderServiceDetailsResponse {
            return OrderServiceDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderServiceDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
