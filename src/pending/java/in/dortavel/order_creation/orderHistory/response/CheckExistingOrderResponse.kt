/*
 * Holds a status flag, message, cancel flag and service number that Gson reads from short JSON
 * keys, and carries them between Android components as a Parcelable. The parcel constructor reads
 * the fields in the same order that writeToParcel writes them, and CREATOR uses that constructor
 * to rebuild instances.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class CheckExistingOrderResponse : BaseResponse, Parcelable {

    @SerializedName("sn")
    var serviceNo: String? = null
        /**
         * Outside code can read serviceNo but cannot assign it; only Gson's reflection or the
         * parcel constructor fills it in.
         */
        private set

    @SerializedName("s")
    private var status: Int? = null

    @SerializedName("m")
    var message: String? = null

    @SerializedName("ic")
    var isCancelable: Int? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        // The as? cast turns a null that writeValue stored back into null instead of throwing.
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        message = parcel.readString()
        isCancelable = parcel.readValue(Int::class.java.classLoader) as? Int
        serviceNo = parcel.readString()
    }

    /**
     * Returns true only when the flag is exactly 1, so null, 0 or 2 all give false.
     */
    fun isCancelable() = isCancelable == 1

    /**
     * Accepts every response, whatever the condition or strictness.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean = true

    fun isExist(): Boolean {
        // Status is private, so this is its only outside view: 1 gives true, and null or any other
        // value gives false.
        return status == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep the write order status, message, isCancelable, serviceNo in step with the parcel constructor;
        // writeValue lets nulls round-trip.
        parcel.writeValue(status)
        parcel.writeString(message)
        parcel.writeValue(isCancelable)
        parcel.writeString(serviceNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckExistingOrderResponse> {
        override fun createFromParcel(parcel: Parcel): CheckExistingOrderResponse {
            return CheckExistingOrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckExistingOrderResponse?> {
            return arrayOfNulls(size)
        }
    }

}
