/*
 * One labelled summary line with a nullable status byte and an integer priority. It is mapped from
 * JSON and parceled in the order label, status, priority.
 */
package `in`.dortavel.quote_detail.quote.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ProductSummaryItem() : BaseResponse(), Parcelable {

    @SerializedName("l")
    var label: String? = null

    /**
     * A boxed Byte, so a missing status stays null; it is parceled with writeValue, which records
     * both the type and whether it is null.
     */
    @SerializedName("s")
    var status: Byte? = null

    @SerializedName("p")
    var priority: Int = 0

    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        status = parcel.readValue(Byte::class.java.classLoader) as? Byte
        // priority is a plain int, so an absent value parcels and returns as 0.
        priority = parcel.readInt()
    }

    /**
     * Accepts every item regardless of its fields.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeValue(status)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSummaryItem> {
        override fun createFromParcel(parcel: Parcel): ProductSummaryItem {
            return ProductSummaryItem(parcel)
        }

        override fun newArray(size: Int): Array<ProductSummaryItem?> {
            return arrayOfNulls(size)
        }
    }
}
