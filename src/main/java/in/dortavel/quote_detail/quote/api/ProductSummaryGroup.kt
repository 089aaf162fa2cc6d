/*
 * Groups a titled list of product summary items read from JSON. It parcels the title and then the
 * list, and each item is written by ProductSummaryItem itself.
 */
package `in`.dortavel.quote_detail.quote.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ProductSummaryGroup() : BaseResponse(), Parcelable {

    @SerializedName("psgt")
    var title: String? = null

    @SerializedName("psg")
    var productSummary: List<ProductSummaryItem>? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        // Items come back through ProductSummaryItem.CREATOR, so this read depends on that class
        // keeping its own write and read in step. A list written as null stays null.
        productSummary = parcel.createTypedArrayList(ProductSummaryItem.CREATOR)
    }

    /**
     * Accepts any group, even one with no title or items.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeTypedList(productSummary)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSummaryGroup> {
        override fun createFromParcel(parcel: Parcel): ProductSummaryGroup {
            return ProductSummaryGroup(parcel)
        }

        override fun newArray(size: Int): Array<ProductSummaryGroup?> {
            return arrayOfNulls(size)
        }
    }
}
