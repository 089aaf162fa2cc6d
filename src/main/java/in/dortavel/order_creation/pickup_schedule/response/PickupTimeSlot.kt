/*
 * One time slot within a pickup date, holding a server id, a label, availability and an
 * already-selected flag, plus local isSelected and viewType. writeToParcel writes isSelected then
 * viewType, and the Parcel constructor reads them back in that order. Server fields are not
 * parcelled, so a restored slot has id 0 and no label. It is also unavailable and reports
 * isAlreadySelected as true.
 */
package `in`.dortavel.order_creation.pickup_schedule.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class PickupTimeSlot : BaseResponse, Parcelable {

    @SerializedName("ia")
    private val isAvailable = 0

    @SerializedName("sid")
    val timeSlotId = 0

    @SerializedName("sl")
    val timeSlotLabel: String? = null

    var viewType = VIEW_TYPE_NORMAL

    /**
     * Defaults to true, so a slot is treated as already selected unless the JSON sends false.
     */
    @SerializedName("isas")
    private val isSlotAlreadySelected = true

    var isSelected = false

    constructor() {}

    constructor(parcel: Parcel) {
        isSelected = parcel.readByte().toInt() != 0
        viewType = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeByte((if (isSelected) 1 else 0).toByte())
        parcel.writeInt(viewType)
    }

    val isAlreadySelected: Boolean
        get() = isSlotAlreadySelected

    /**
     * True only when "ia" is exactly 1.
     */
    val isTimeSlotAvailable: Boolean
        get() = isAvailable == 1

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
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
