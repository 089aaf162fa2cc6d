/*
 * Holds the device registration reply, which Gson fills from the short JSON keys named in each
 * SerializedName. Every property has a private setter, so other code can only read the parsed
 * values. The class also implements Parcelable through a CREATOR companion.
 */
package `in`.dortavel.core.util.udid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

open class DeviceRegisterResponse() : BaseResponse(), Parcelable {

    @SerializedName("udsec")
    var deviceSecret: String? = null
        private set

    /**
     * epoch and otpExpiry are primitives that start at 0, so an absent key reads as 0 rather than
     * null.
     */
    @SerializedName("et")
    var epoch: Long = 0
        private set

    @SerializedName("_fsm")
    var finalSearchMode: Int? = null
        private set

    @SerializedName("xpry")
    var otpExpiry: Int = 0
        private set

    @SerializedName("piu")
    var productImgBaseUrl: String? = null
        private set

    @SerializedName("dt")
    var products: ArrayList<Product>? = null
        private set

    @SerializedName("_rsm")
    var requestedSearchMode: Int? = null
        private set

    @SerializedName("udid")
    var uniqueDeviceId: String? = null
        private set

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeviceRegisterResponse> {
        override fun createFromParcel(parcel: Parcel): DeviceRegisterResponse {
            return DeviceRegisterResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeviceRegisterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
