/*
 * Describes one order tab from JSON, with its title, service group, end URL, sort order and
 * pagination flag, and passes it through a Parcel. Fields are written in the order title,
 * serviceGroup, endUrl, sortOrder, isAllowPagination and read back in that same order.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class OrderTabResponse : BaseResponse, Parcelable {

    constructor()

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        serviceGroup = parcel.readString()
        endUrl = parcel.readString()
        sortOrder = parcel.readInt()
        isAllowPagination = parcel.readInt()
    }

    @SerializedName("t")
    var title: String? = null

    @SerializedName("sg")
    var serviceGroup: String? = null

    /**
     * Only Gson sets this, from the st key. It is not part of the parcel, so it reads null after
     * unparcelling.
     */
    @SerializedName("st")
    var serviceType: Int? = null
        private set

    @SerializedName("eu")
    var endUrl: String? = null

    @SerializedName("so")
    var sortOrder: Int = 0

    /**
     * Kept as the raw integer from the ap key rather than as a Boolean.
     */
    @SerializedName("ap")
    var isAllowPagination: Int = 0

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
