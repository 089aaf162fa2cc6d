/*
 * Describes one product filter read from JSON, and is also Parcelable. Only filterId goes through
 * the Parcel, so a filter rebuilt from a Parcel keeps its id but has null filterName and
 * sortOrder.
 */
package `in`.dortavel.discovery.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductFilter(
        @SerializedName("fi") var filterId : Int? = null,
        @SerializedName("fn") val filterName : String? = null,
        @SerializedName("so") val sortOrder : Int? = null
) : BaseResponse(), Parcelable {
    /**
     * Reads the single value that writeToParcel writes. The other fields keep their null defaults.
     */
    constructor(parcel: Parcel) : this() {
        this.filterId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Every filter passes validation whatever the arguments.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(filterId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductFilter> {
        override fun createFromParcel(parcel: Parcel): ProductFilter {
            return ProductFilter(parcel)
        }

        override fun newArray(size: Int): Array<ProductFilter?> {
            return arrayOfNulls(size)
        }
    }

}
