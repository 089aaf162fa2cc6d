/*
 * Holds a payment choice's label and action, filled by Gson from the "_l" and "_a" keys, and
 * passes between Android components as a Parcelable, with only label carried through the parcel.
 */
package `in`.dortavel.order_creation.pickup_schedule.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.ActionResponse

class PaymentOption() : Parcelable {

    @SerializedName("_a")
    internal var actionResponse: ActionResponse? = null
    @SerializedName("_l")
    internal var label: String? = null

    /**
     * Reads label back in the same single-string order that writeToParcel wrote it, so
     * actionResponse stays null on an instance rebuilt here.
     */
    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOption> {
        override fun createFromParcel(parcel: Parcel): PaymentOption {
            return PaymentOption(parcel)
        }

        override fun newArray(size: Int): Array<PaymentOption?> {
            return arrayOfNulls(size)
        }
    }
}
