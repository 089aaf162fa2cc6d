/*
 * Describes one pickup date sent by the server: an id, a label, an availability flag, its time
 * slots and a date value. It also holds UI state set locally: the selected time-slot index, the
 * view type and the selected flag. A Parcel round trip carries only those three UI fields, in the
 * order isSelected, selectedTimeSlotIndex, viewType. The Gson-filled fields come back at their
 * defaults, so a restored object has no time slots and reports the date as unavailable.
 */
package `in`.dortavel.order_creation.pickup_schedule.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class PickupSlotResponse :BaseResponse,Parcelable {

    @SerializedName("did")
    val dateId = 0
    @SerializedName("dl")
    private var dateLabel: String? = null
    @SerializedName("ia")
    private var availableFlag = 0
    @SerializedName("ps")
    val pickupTimeSlots: List<PickupTimeSlot>? = null
    @SerializedName("dm")
    val slotDateMilli = 0L

    /**
     * Starts at -1, which is outside any list index, meaning no time slot has been chosen.
     */
    var selectedTimeSlotIndex = -1

    var viewType = VIEW_TYPE_NORMAL

    var isSelected = false

    constructor() {}

    constructor(parcel: Parcel) {
        isSelected = parcel.readByte().toInt() != 0
        selectedTimeSlotIndex = parcel.readInt()
        viewType = parcel.readInt()
    }

    /**
     * 0 if the response had no "ps" list. Example: three slots with two flagged already
     * selected give 2.
     */
    fun getPreferredSlotsCount(): Int {
        var count = 0
        for (pickupTimeSlot in pickupTimeSlots.orEmpty()) {
            // A slot whose JSON lacks "isas" counts here, because PickupTimeSlot defaults that
            // flag to true.
            if (pickupTimeSlot.isAlreadySelected) count++
        }
        return count
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in step with the Parcel constructor: a byte for isSelected, then two ints.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeByte((if (isSelected) 1 else 0).toByte())
        parcel.writeInt(selectedTimeSlotIndex)
        parcel.writeInt(viewType)
    }

    /**
     * True only when "ia" is exactly 1; a missing flag (0) or any other value gives false.
     */
    val isDateSlotAvailable: Boolean
        get() = availableFlag == 1

    override fun isValid(condition: String?, isStrict: Boolean) = true


   companion object CREATOR : Parcelable.Creator<PickupSlotResponse> {
        override fun createFromParcel(parcel: Parcel): PickupSlotResponse {
            return PickupSlotResponse(parcel)
        }

        override fun newArray(size: Int): Array<PickupSlotResponse?> {
            return arrayOfNulls(size)
        }
    }
}
