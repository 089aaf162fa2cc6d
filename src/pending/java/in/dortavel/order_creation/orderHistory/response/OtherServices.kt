/*
 * Holds one other-service product line for display: id, name, image name and image URL from JSON,
 * plus imageId and viewType. All six fields are parcelled. Ints and strings alternate, so the
 * Parcel constructor must read them in the same order writeToParcel writes them. Adding a field
 * means changing both methods together.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class OtherServices() : BaseResponse(), Parcelable {

    @SerializedName("pli")
    var productLineId: Int = 0

    @SerializedName("pln")
    var productLineName: String? = null

    @SerializedName("plin")
    var plImageName: String? = null

    /**
     * Has no SerializedName annotation, so Gson fills it only from a key named "imageId".
     * Otherwise it stays 0.
     */
    var imageId: Int = 0

    @SerializedName("pliu")
    var productLineImageURL: String? = null

    var viewType = VIEW_TYPE_NORMAL

    constructor(parcel: Parcel) : this() {
        productLineId = parcel.readInt()
        productLineName = parcel.readString()
        plImageName = parcel.readString()
        imageId = parcel.readInt()
        productLineImageURL = parcel.readString()
        viewType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productLineId)
        parcel.writeString(productLineName)
        parcel.writeString(plImageName)
        parcel.writeInt(imageId)
        parcel.writeString(productLineImageURL)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherServices> {
        override fun createFromParcel(parcel: Parcel): OtherServices {
            return OtherServices(parcel)
        }

        override fun newArray(size: Int): Array<OtherServices?> {
            return arrayOfNulls(size)
        }
    }


}
