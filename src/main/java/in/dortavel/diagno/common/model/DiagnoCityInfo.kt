/*
 * Describes a city from JSON via Gson and can also travel through an Android Parcel. Its fields
 * are written and read in a fixed order.
 */
package `in`.dortavel.diagno.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DiagnoCityInfo(
    @SerializedName("rn") var cityName: String?,
    @SerializedName("dp") var cityPinCode: String?,
    @SerializedName("ri") var regionId: Int = 0,
    @SerializedName("rin") var regionImageName: String?,
    @SerializedName("isp") var isPopularCity: Int = 0,
    @SerializedName("xmd") private val xpressFlag: Int = 0,
    var imageUrl: String? = null
) : DiagnoBaseResponse(), Parcelable {

    /**
     * Reads string, string, int, string, int, int, string, the exact order writeToParcel writes
     * them. Any change to one side must be mirrored in the other, or fields shift.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * True only when the flag equals 2, so 0 or 1 both give false.
     */
    fun isXpress(): Boolean = xpressFlag == 2

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(cityPinCode)
        parcel.writeInt(regionId)
        parcel.writeString(regionImageName)
        parcel.writeInt(isPopularCity)
        parcel.writeInt(xpressFlag)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static CREATOR, which rebuilds instances through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<DiagnoCityInfo> {
        override fun createFromParcel(parcel: Parcel): DiagnoCityInfo {
            return DiagnoCityInfo(parcel)
        }

        override fun newArray(size: Int): Array<DiagnoCityInfo?> {
            return arrayOfNulls(size)
        }
    }
}
