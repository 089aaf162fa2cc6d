/*
 * Holds the server's answer on whether an order already exists, along with a service number, a
 * message and a cancel flag. Gson fills it from short JSON keys, and Parcelable lets it pass
 * between Android components.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class CheckExistingOrderResponse : BaseResponse, Parcelable {
    @SerializedName("sn")
    var serviceNo: String? = null
        private set

    @SerializedName("s")
    private var status: Int? = null

    @SerializedName("m")
    var message: String? = null

    @SerializedName("ic")
    var isCancelable: Int? = null

    constructor()

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        // readValue with the Int class loader restores null as well as numbers, matching
        // writeValue, so a missing status or flag survives the round trip.
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        message = parcel.readString()
        isCancelable = parcel.readValue(Int::class.java.classLoader) as? Int
        serviceNo = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isCancelable(): Boolean {
        // Only an exact 1 counts as cancelable; null, 0 or 2 all return false.
        return isCancelable != null && isCancelable == 1
    }

    fun isExist(): Boolean {
        // Applies the same rule to status: the result is true only for 1.
        return status != null && status == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(status)
        parcel.writeString(message)
        parcel.writeValue(isCancelable)
        parcel.writeString(serviceNo)
    }


    companion object CREATOR : Parcelable.Creator<CheckExistingOrderResponse> {
        override fun createFromParcel(parcel: Parcel): CheckExistingOrderResponse {
            return CheckExistingOrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckExistingOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
    override fun isValid(message: String?, strictCheck: Boolean): Boolean {
        return true
    }
}
