/*
 * Carries one titled group of product summary items, filled by Gson under the annotated keys and
 * moved through a Parcel; the Parcel constructor reads the title and then the list, in the same
 * order writeToParcel writes them.
 */
package `in`.dortavel.order_creation.quote.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductSummaryGroup : BaseResponse, Parcelable {
    @SerializedName("psgt")
    var title: String? = null

    @SerializedName("psg")
    var productSummary: List<ProductSummaryItem>? = null

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        // A null list written by writeTypedList comes back as null, not as an empty list, and each
        // entry is rebuilt through ProductSummaryItem's CREATOR.
        productSummary = parcel.createTypedArrayList(ProductSummaryItem)
    }

    override fun isValid(condition: String?, isStrict: Boolean) = true

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeTypedList(productSummary)
    }

    companion object CREATOR : Parcelable.Creator<ProductSummaryGroup> {
        override fun createFromParcel(parcel: Parcel) = ProductSummaryGroup(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ProductSummaryGroup>(size)
    }
}
