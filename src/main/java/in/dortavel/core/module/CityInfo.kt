/*
 * Models a city entry that Gson reads from JSON by short keys and that Android passes between
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same seven
 * fields in the same order and types. CREATOR rebuilds instances from that stream.
 */
package `in`.dortavel.core.module

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class CityInfo(
    @SerializedName("rn")
    var cityName: String?,
    @SerializedName("dp")
    var cityPinCode: String?,
    @SerializedName("ri")
    var regionId: Int = 0,
    @SerializedName("rin")
    var regionImageName: String?,
    @SerializedName("isp") var isPopularCity: Int = 0,
    @SerializedName("xmd") private val xpressType: Int = 0,
    var imageUrl: String? = null
) : BaseResponse(), Parcelable {

    /**
     * True only when the xmd value is exactly 2. Any other value, including the default 0, gives
     * false.
     */
    val isXpress: Boolean
        get() = xpressType == 2

    /**
     * Reads in the order writeToParcel writes: string, string, int, string, int, int, string.
     * Reordering either side shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(cityName)
            writeString(cityPinCode)
            writeInt(regionId)
            writeString(regionImageName)
            writeInt(isPopularCity)
            writeInt(xpressType)
            writeString(imageUrl)
        }

    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<CityInfo> {
        override fun createFromParcel(parcel: Parcel): CityInfo = CityInfo(parcel)
        override fun newArray(size: Int): Array<CityInfo?> = arrayOfNulls(size)
    }
}
