/*
 * Represents one product specification. Gson fills its id, raw value and default value, and the
 * generateProductDetail methods of the response classes add the display name and sort order taken
 * from ProductSpecMeta. All five fields pass through Parcel.
 */
package `in`.dortavel.diagno.remote.api.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ProductSpec() : Parcelable {

    @SerializedName("id")
    internal var specificationId: Int = 0

    @SerializedName("val")
    internal var specValue: String? = null

    @SerializedName("dval")
    internal var defaultSpecValue: String? = null

    // Need not parse fields
    internal var specName: String? = null

    // Need not parse fields
    internal var sortOrder: Int = 0

    /**
     * Reads the five fields in the same order writeToParcel writes them. Keep both sides in step,
     * or later fields receive the wrong values.
     */
    constructor(parcel: Parcel) : this() {
        specificationId = parcel.readInt()
        specValue = parcel.readString()
        defaultSpecValue = parcel.readString()
        specName = parcel.readString()
        sortOrder = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(specificationId)
        parcel.writeString(specValue)
        parcel.writeString(defaultSpecValue)
        parcel.writeString(specName)
        parcel.writeInt(sortOrder)
    }

    companion object CREATOR : Parcelable.Creator<ProductSpec> {
        override fun createFromParcel(parcel: Parcel): ProductSpec {
            return ProductSpec(parcel)
        }

        override fun newArray(size: Int): Array<ProductSpec?> {
            return arrayOfNulls(size)
        }
    }
}
