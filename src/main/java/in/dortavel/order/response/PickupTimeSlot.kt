/*
 * Represents one pickup time slot, with an id, label and availability code from JSON plus a local
 * selection flag and view type. Only isSelected and viewType go through the parcel, written as a
 * byte and then an int and read back in that order.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class PickupTimeSlot : BaseResponse, Parcelable {

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        isSelected = parcel.readByte() != 0.toByte()
        viewType = parcel.readInt()
    }

    @SerializedName("sid")
    var timeSlotId: Int = 0
        private set
    @SerializedName("ia")
    private var isAvailable: Int = 0

    /**
     * Starts as true when the isas key is absent. PickupSlotResponse.preferredSlotsCount counts
     * the slots where this is true.
     */
    @SerializedName("isas")
    val isAlreadySelected = true

    @SerializedName("sl")
    var timeSlotLabel: String? = null
        private set

    var isSelected: Boolean = false

    var viewType: Int = VIEW_TYPE_NORMAL

    /**
     * Only an ia value of 1 means available; every other value reads as unavailable.
     */
    val isTimeSlotAvailable: Boolean
        get() = isAvailable == 1

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(viewType)
    }

    companion object CREATOR : Parcelable.Creator<PickupTimeSlot> {
        override fun createFromParcel(parcel: Parcel): PickupTimeSlot {
            return PickupTimeSlot(parcel)
        }

        override fun newArray(size: Int): Array<PickupTimeSlot?> {
            return arrayOfNulls(size)
        }
    }
}
