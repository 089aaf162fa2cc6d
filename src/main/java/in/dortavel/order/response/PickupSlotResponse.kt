/*
 * Represents one pickup date and its time slots from JSON, and tracks the user's choice through
 * isSelected and selectedTimeSlotIndex. The JSON fields have private setters, so only Gson fills
 * them. The parcel carries just the selection state and viewType, so after unparcelling the date
 * and slot fields hold their defaults.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class PickupSlotResponse : BaseResponse, Parcelable {

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        // The Boolean is stored as one byte, with any nonzero value meaning true, to match
        // writeToParcel.
        isSelected = parcel.readByte() != 0.toByte()
        selectedTimeSlotIndex = parcel.readInt()
        viewType = parcel.readInt()
    }

    @SerializedName("did")
    var dateId: Int = 0
        private set
    @SerializedName("ia")
    private var dateSlotAvailableCode: Int = 0

    @SerializedName("dl")
    private var dateLabel: String? = null

    @SerializedName("dm")
    var slotDateMilli: Long = 0
        private set

    @SerializedName("ps")
    var pickupTimeSlots: List<PickupTimeSlot>? = null
        private set

    var isSelected: Boolean = false

    /**
     * A value of -1 means no time slot has been picked for this date.
     */
    var selectedTimeSlotIndex: Int = -1

    var viewType: Int = VIEW_TYPE_NORMAL

    /**
     * Only the code 1 counts as available; 0 or any other value reads as unavailable.
     */
    val isDateSlotAvailable: Boolean
        get() = dateSlotAvailableCode == 1

    /**
     * Counts the slots flagged isAlreadySelected. A null slot list counts as empty and gives 0,
     * and three slots with two flagged give 2.
     */
    val preferredSlotsCount: Int
        get() {
            var preferredSlot = 0
            for (slot in pickupTimeSlots.orEmpty()) {
                if (slot.isAlreadySelected) {
                    preferredSlot++
                }
            }
            return preferredSlot
        }

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(selectedTimeSlotIndex)
        parcel.writeInt(viewType)
    }

    companion object CREATOR : Parcelable.Creator<PickupSlotResponse> {
        override fun createFromParcel(parcel: Parcel): PickupSlotResponse {
            return PickupSlotResponse(parcel)
        }

        override fun newArray(size: Int): Array<PickupSlotResponse?> {
            return arrayOfNulls(size)
        }
    }
}
