/*
 * Describes one tracking step, whose status, label, priority and image URI Gson parses from short
 * keys. It travels between components as a Parcelable: writeToParcel writes the four fields in a
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR wraps that
 * constructor.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class TrackingPoint : BaseResponse, Parcelable {

    @SerializedName("_s")
    var status: Int = 0

    @SerializedName("_l")
    var label: String? = null

    @SerializedName("_p")
    var priority: Int = 0

    @SerializedName("iu")
    var imageUri: String? = null

    constructor()

    /**
     * Accepts any instance, so no field is checked.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * A null label or imageUri comes back as null, because readString returns what writeString
     * stored.
     */
    constructor(parcel: Parcel) : this() {
        status = parcel.readInt()
        label = parcel.readString()
        priority = parcel.readInt()
        imageUri = parcel.readString()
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

    companion object CREATOR : Parcelable.Creator<TrackingPoint> {
        override fun createFromParcel(parcel: Parcel): TrackingPoint {
            return TrackingPoint(parcel)
        }

        override fun newArray(size: Int): Array<TrackingPoint?> {
            return arrayOfNulls(size)
        }
    }
}
