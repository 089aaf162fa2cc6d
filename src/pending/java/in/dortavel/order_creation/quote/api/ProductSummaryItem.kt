/*
 * Holds one labelled product summary entry with an optional status and an integer priority. Gson
 * reads it from JSON, and it travels nested inside ProductSummaryGroup's Parcel form, with reads
 * mirroring writes in order.
 */
package `in`.dortavel.order_creation.quote.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductSummaryItem() : BaseResponse(), Parcelable {

    @SerializedName("l")
    var label: String? = null

    @SerializedName("s")
    var status: Byte? = null

    @SerializedName("p")
    var priority: Int = 0

    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        // writeValue stores a type tag before the byte, so a null status survives the round trip
        // and comes back as null instead of 0.
        status = parcel.readValue(Byte::class.java.classLoader) as? Byte
        priority = parcel.readInt()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeValue(status)
        parcel.writeInt(priority)
    }

    override fun isValid(condition: String?, isStrict: Boolean) = true

    companion object CREATOR : Parcelable.Creator<ProductSummaryItem> {
        override fun createFromParcel(parcel: Parcel) = ProductSummaryItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ProductSummaryItem>(size)
    }

}
