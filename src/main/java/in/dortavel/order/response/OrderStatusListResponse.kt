/*
 * Groups order statuses under one status group id, sg, and copies that id down into each status
 * and sub-status. The children keep their own copies instead of reading sg, so updateStatusGroup
 * must run after Gson fills the list and again after any change to sg. Parcelling carries only sg
 * and viewType.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.common.api.BaseResponse

class OrderStatusListResponse : BaseResponse, Parcelable {

    constructor()

    constructor(parcel: Parcel) : this() {
        sg = parcel.readInt()
        viewType = parcel.readInt()
    }

    @SerializedName("sg")
    var sg = 0

    @SerializedName("group-list")
    var statusList: ArrayList<OrderStatusResponse>? = null

    /**
     * Looked up through AppConstant.ORDER_STATUS.findById on each read, so it follows any later
     * change to sg.
     */
    val currentOrderTrack: AppConstant.ORDER_STATUS
        get() = AppConstant.ORDER_STATUS.findById(sg)

    var viewType: Int = VIEW_TYPE_NORMAL

    /**
     * A null statusList or subStatusList is skipped. For example, with sg 3 and two statuses that
     * each hold two sub-statuses, six objects get statusGroup 3.
     */
    fun updateStatusGroup() {
        if (statusList != null)
            for (orderStatusResponse in statusList!!) {
                orderStatusResponse.statusGroup = sg

                if (orderStatusResponse.subStatusList != null)
                    for (orderSubStatusResponse in orderStatusResponse.subStatusList!!) {
                        orderSubStatusResponse.statusGroup = sg
                    }
            }
    }

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sg)
        parcel.writeInt(viewType)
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
