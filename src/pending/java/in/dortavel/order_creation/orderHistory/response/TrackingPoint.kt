/*
 * Represents one tracking step with a label, priority, status and image address, filled from JSON
 * keys and passed around as a Parcelable. Fields go into the parcel in the order status, label,
 * priority, imageUri. The parcel constructor must read them back in that same order.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class TrackingPoint() : BaseResponse(), Parcelable {
    @SerializedName("_l")
    var label: String? = null

    @SerializedName("_p")
    var priority: Int = 0

    @SerializedName("_s")
    var status: Int = 0

    @SerializedName("iu")
    var imageUri: String? = null

    constructor(parcel: Parcel) : this() {
        status = parcel.readInt()
        label = parcel.readString()
        priority = parcel.readInt()
        imageUri = parcel.readString()
    }

    /**
     * Returns true for every condition and strictness.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(label)
        parcel.writeInt(priority)
        parcel.writeString(imageUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator by this field name. newArray hands back an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<TrackingPoint> {
        override fun createFromParcel(parcel: Parcel): TrackingPoint {
            return TrackingPoint(parcel)
        }

        override fun newArray(size: Int): Array<TrackingPoint?> {
            return arrayOfNulls(size)
        }
    }

}
