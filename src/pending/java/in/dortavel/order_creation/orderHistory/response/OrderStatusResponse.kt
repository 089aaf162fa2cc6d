/*
 * Models one status in an order's history: label, priority, creation time, active flag and an
 * optional list of sub-statuses, all parsed by Gson from short JSON keys. statusGroup has no
 * SerializedName annotation, so the parent list sets it, and getCurrentOrderTrack uses it to find
 * the matching track. Parcel reads are positional, so the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.common.api.BaseResponse

import java.util.ArrayList

class OrderStatusResponse() : BaseResponse(), Parcelable {

    @SerializedName("lbl")
    var label: String? = null

    @SerializedName("prt")
    var priority: Int = 0

    @SerializedName("cd")
    var createdDate: Long? = null

    @SerializedName("status-list")
    var subStatusList: ArrayList<OrderSubStatusResponse>? = null

    var viewType = VIEW_TYPE_NORMAL

    @SerializedName("ia")
    var isActive: Int =0

    /**
     * Without a SerializedName annotation, Gson fills this only from a key spelled "statusGroup".
     * Otherwise it stays 0 until OrderStatusListResponse.updateStatusGroup sets it.
     */
    var statusGroup=0

    constructor(parcel: Parcel) : this() {
        isActive = parcel.readInt()
        label = parcel.readString()
        priority = parcel.readInt()
        statusGroup = parcel.readInt()
        // writeValue keeps a null createdDate. The as? cast returns null when the value read back
        // is not a Long, which includes a written null.
        createdDate = parcel.readValue(Long::class.java.classLoader) as? Long
        viewType = parcel.readInt()
    }

    /**
     * Uses statusGroup, not a JSON field, so the result reflects the parent group only after
     * updateStatusGroup has run.
     */
    fun getCurrentOrderTrack() = AppConstant.ORDER_STATUS.findById(statusGroup)

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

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
