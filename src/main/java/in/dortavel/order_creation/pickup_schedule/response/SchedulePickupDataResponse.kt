/*
 * Carries the data for the pickup-scheduling step as parsed by Gson: a coupon amount, a postal
 * code, saved addresses, a call-now flag, date slots, a skip flag and a referral error code. Only
 * isSlotSkip survives a Parcel round trip, written as a single byte. The lists come back null and
 * the other fields come back zero. isValid accepts every response.
 */
package `in`.dortavel.order_creation.pickup_schedule.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.order_creation.address.response.AddressResponse

class SchedulePickupDataResponse : BaseResponse, Parcelable {

    @SerializedName("cpa")
    val couponAmount: Int = 0

    @SerializedName("pc")
    val postalCode: String? = null

    @SerializedName("al")
    val addresses: ArrayList<AddressResponse>? = null

    @SerializedName("ccn")
    private val callCustomerNow = 0

    @SerializedName("pd")
    val pickupSlots: ArrayList<PickupSlotResponse>? = null

    /**
     * A var, unlike the other server fields, so it can be changed after parsing and is the one
     * value kept through a Parcel.
     */
    @SerializedName("iss")
    var isSlotSkip: Boolean = false

    @SerializedName("re")
    val referralError: Int = 0

    constructor()


    constructor(`in`: Parcel) {
        isSlotSkip = `in`.readByte().toInt() != 0
    }

    /**
     * True only when "ccn" is exactly 1; the raw int stays private.
     */
    fun canCallCustomerNow(): Boolean {
        return callCustomerNow == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte((if (isSlotSkip) 1 else 0).toByte())
    }

    override fun isValid(condition: String?, isStrict: Boolean) = true

    companion object CREATOR : Parcelable.Creator<SchedulePickupDataResponse> {
        override fun createFromParcel(`in`: Parcel): SchedulePickupDataResponse {
            return SchedulePickupDataResponse(`in`)
        }

        override fun newArray(size: Int): Array<SchedulePickupDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
