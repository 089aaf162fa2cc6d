/*
 * Models one service entry parsed from JSON with key, id, priority, image URL, action and label,
 * plus viewType and isActive, and lets entries be sorted and parcelled. writeToParcel and the
 * parcel constructor handle the same eight fields in the same order, so a change to one must be
 * copied in the other at the same position.
 */
package `in`.dortavel.core.common.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.CommonConstant

class ServiceResponse : BaseResponse, Comparable<ServiceResponse>, Parcelable {
    constructor()
    var viewType: Int = BaseResponse.VIEW_TYPE_NORMAL
    var isActive: Byte = CommonConstant.FALSE
    @SerializedName("_k")
    var serviceKey: String? = null
    @SerializedName("serid")
    var serviceId = 0
    @SerializedName("_p")
    var priority = 0
    @SerializedName("img_n")
    var imageUrl: String? = null
    @SerializedName("_a")
    var actionResponse: ActionResponse? = null
    @SerializedName("_l")
    var serviceLabel: String? = null

    constructor(parcel: Parcel) : this() {
        serviceKey = parcel.readString()
        serviceId = parcel.readInt()
        priority = parcel.readInt()
        imageUrl = parcel.readString()
        // Uses ActionResponse's class loader to rebuild the nested action.
        actionResponse = parcel.readParcelable(ActionResponse::class.java.classLoader)
        serviceLabel = parcel.readString()
        viewType = parcel.readInt()
        isActive = parcel.readByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceKey)
        parcel.writeInt(serviceId)
        parcel.writeInt(priority)
        parcel.writeString(imageUrl)
        parcel.writeParcelable(actionResponse, flags)
        parcel.writeString(serviceLabel)
        parcel.writeInt(viewType)
        parcel.writeByte(isActive)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An entry counts as active when isActive equals CommonConstant.TRUE. Active entries come
     * first, and within the same group a higher priority sorts earlier. Example: active priorities
     * 5 and 2 give 2 - 5 = -3, so 5 goes first. Inactive 9 against active 1 gives 1, so the active
     * one leads.
     */
    override fun compareTo(other: ServiceResponse): Int {
        return if (isActive == CommonConstant.TRUE && other.isActive == CommonConstant.TRUE) other.priority - priority else if (isActive == CommonConstant.TRUE) -1 else if (other.isActive == CommonConstant.TRUE) 1 else other.priority - priority
    }

    companion object CREATOR : Parcelable.Creator<ServiceResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceResponse {
            return ServiceResponse(parcel)
        }

        override fun newArray(size: Int): Array<ServiceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
