/*
 * Describes one order-history tab: title, service group, end URL, sort order and a pagination
 * flag, parsed by Gson from short keys. The Parcel constructor reads the five parcelled fields in
 * the same order writeToParcel writes them. serviceType is not among them and comes back null.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class OrderTabResponse() : BaseResponse(), Parcelable {

    @SerializedName("st")
    var serviceType: Int? = null
        /**
         * Gson sets fields by reflection, so this private setter does not stop parsing. Other code
         * can only read the value.
         */
        private set

    @SerializedName("t")
    var title: String? = null

    @SerializedName("sg")
    var serviceGroup: String? = null

    @SerializedName("eu")
    var endUrl: String? = null

    @SerializedName("so")
    var sortOrder: Int = 0

    @SerializedName("ap")
    var isAllowPagination: Int = 0

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        serviceGroup = parcel.readString()
        endUrl = parcel.readString()
        sortOrder = parcel.readInt()
        isAllowPagination = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(serviceGroup)
        parcel.writeString(endUrl)
        parcel.writeInt(sortOrder)
        parcel.writeInt(isAllowPagination)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderTabResponse> {
        override fun createFromParcel(parcel: Parcel): OrderTabResponse {
            return OrderTabResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderTabResponse?> {
            return arrayOfNulls(size)
        }
    }


}
