/*
 * Response holding an image path and a list of ServiceResponse entries, parsed from JSON keys pliu
 * and sl and passed between Android components as a Parcelable. The parcel constructor must read
 * the fields in the order writeToParcel writes them: the path first, then the typed list.
 */
package `in`.dortavel.core.common.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ServiceList() : BaseResponse(), Parcelable {
    @SerializedName("pliu")
    var plImagePath: String? = null
    @SerializedName("sl")
    var data: List<ServiceResponse>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plImagePath)
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        plImagePath = parcel.readString()
        data = parcel.createTypedArrayList(ServiceResponse)
    }

    companion object CREATOR : Parcelable.Creator<ServiceList> {
        override fun createFromParcel(parcel: Parcel): ServiceList {
            return ServiceList(parcel)
        }

        override fun newArray(size: Int): Array<ServiceList?> {
            return arrayOfNulls(size)
        }
    }
}
