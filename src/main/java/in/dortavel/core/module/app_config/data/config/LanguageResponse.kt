/*
 * Language option read from JSON as a name and code that can also pass through Android Parcels.
 * The secondary constructor reads the fields in the same order that writeToParcel writes them.
 */
package `in`.dortavel.core.module.app_config.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

@Keep
class LanguageResponse() : BaseResponse(),Parcelable {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("co")
    var code: String? = null

    var isSelected: Boolean = false
    /**
     * Must read in writeToParcel's order (name, code, then the selection byte), or the fields are
     * swapped.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        code = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        // Writes 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageResponse> {
        override fun createFromParcel(parcel: Parcel): LanguageResponse {
            return LanguageResponse(parcel)
        }

        override fun newArray(size: Int): Array<LanguageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
