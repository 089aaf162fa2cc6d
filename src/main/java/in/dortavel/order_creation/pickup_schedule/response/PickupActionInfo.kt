/*
 * Pairs an action with a label from JSON and can travel in a Parcel. Only label is written and
 * read back, and writeToParcel and the Parcel constructor must agree on that order. Because action
 * is never parcelled, a restored copy always has action null.
 */
package `in`.dortavel.order_creation.pickup_schedule.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.ActionResponse

class PickupActionInfo : Parcelable {
    @SerializedName("_a")
    val action: ActionResponse? = null

    @SerializedName("_l")
    private var label: String? = null

    constructor()

    constructor(`in`: Parcel) {
        label = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here must be read in the same position in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<PickupActionInfo> {
        override fun createFromParcel(`in`: Parcel): PickupActionInfo {
            return PickupActionInfo(`in`)
        }

        override fun newArray(size: Int): Array<PickupActionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
