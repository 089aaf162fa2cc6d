/*
 * Models one order status entry from JSON, with its label, priority, active flag, timestamp and
 * nested sub-statuses. It adds two local fields: statusGroup, which
 * OrderStatusListResponse.updateStatusGroup fills, and viewType. The Parcel constructor reads the
 * scalar fields in the same fixed order that writeToParcel writes them, and subStatusList is not
 * written.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.common.api.BaseResponse

class OrderStatusResponse : BaseResponse, Parcelable {

    constructor()

    constructor(parcel: Parcel) : this() {
        isActive = parcel.readInt()
        label = parcel.readString()
        priority = parcel.readInt()
        statusGroup = parcel.readInt()
        // readValue pairs with writeValue, so a null createdDate survives the round trip; the safe
        // cast gives null if the stored value is not a Long.
        createdDate = parcel.readValue(Long::class.java.classLoader) as? Long
        viewType = parcel.readInt()
    }

    @SerializedName("ia")
    var isActive = 0

    @SerializedName("lbl")
    var label: String? = null

    @SerializedName("prt")
    var priority = 0

    /**
     * Has no JSON key, so it stays 0 until the parent list copies its sg in.
     */
    var statusGroup = 0

    @SerializedName("cd")
    var createdDate: Long? = null

    /**
     * Resolved from statusGroup on each read, so it reflects whatever the parent last copied.
     */
    val currentOrderTrack: AppConstant.ORDER_STATUS
        get() = AppConstant.ORDER_STATUS.findById(statusGroup)

    @SerializedName("status-list")
    var subStatusList: ArrayList<OrderSubStatusResponse>? = null

    var viewType: Int = VIEW_TYPE_NORMAL

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isActive)
        parcel.writeString(label)
        parcel.writeInt(priority)
        parcel.writeInt(statusGroup)
        parcel.writeValue(createdDate)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderStatusResponse> {
        override fun createFromParcel(parcel: Parcel): OrderStatusResponse {
            return OrderStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderStatusResponse?> {
            return arrayOfNulls(size)
        }
    }


}
