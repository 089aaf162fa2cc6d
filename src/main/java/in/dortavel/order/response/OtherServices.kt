/*
 * Describes another product line for display, with an id, name, image name and image URL from JSON
 * plus two local fields. Each field is parcelled in a fixed order, and the Parcel constructor
 * reads them back in that same order.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class OtherServices : BaseResponse, Parcelable {

    constructor()

    constructor(parcel: Parcel) : this() {
        productLineId = parcel.readInt()
        productLineName = parcel.readString()
        plImageName = parcel.readString()
        imageId = parcel.readInt()
        productLineImageURL = parcel.readString()
        viewType = parcel.readInt()
    }

    @SerializedName("pli")
    var productLineId: Int = 0

    @SerializedName("pln")
    var productLineName: String? = null

    @SerializedName("plin")
    var plImageName: String? = null

    /**
     * Has no JSON key, so it stays 0 unless code sets it; it still travels through the parcel.
     */
    var imageId: Int = 0

    @SerializedName("pliu")
    var productLineImageURL: String? = null

    /**
     * Local display type that defaults to VIEW_TYPE_NORMAL and is kept across parcelling.
     */
    var viewType: Int = VIEW_TYPE_NORMAL

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor.
     */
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
