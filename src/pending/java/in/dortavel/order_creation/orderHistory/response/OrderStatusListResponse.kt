/*
 * Holds one status group from a Gson-parsed order-history response: the group id sg and its
 * statuses, each of which may hold sub-statuses. After parsing, updateStatusGroup copies sg into
 * every status and sub-status so each can look up its own track through AppConstant.ORDER_STATUS.
 * writeToParcel and the Parcel constructor carry sg and then viewType, in that order.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.common.api.BaseResponse

import java.util.ArrayList

class OrderStatusListResponse() : BaseResponse(), Parcelable {

    @SerializedName("sg")
    var sg: Int= 0

    @SerializedName("group-list")
    var statusList : ArrayList<OrderStatusResponse>? = null

    var viewType = VIEW_TYPE_NORMAL

    constructor(parcel: Parcel) : this() {
        sg = parcel.readInt()
        viewType = parcel.readInt()
    }

    /**
     * Looks up the order-status track entry for sg through AppConstant.ORDER_STATUS.findById.
     */
    fun getCurrentOrderTrack() = AppConstant.ORDER_STATUS.findById(sg)

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * Call this after statusList is filled, or the children keep statusGroup at its default 0. A
     * null statusList, or a null subStatusList on any status, is skipped without error.
     */
    fun updateStatusGroup() {
        statusList?.forEach {
            groupList ->
            groupList.statusGroup = sg
            groupList.subStatusList?.forEach {
                subStatusList ->
                subStatusList.statusGroup = sg
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sg)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderStatusListResponse> {
        override fun createFromParcel(parcel: Parcel): OrderStatusListResponse {
            return OrderStatusListResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderStatusListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
