/*
 * Gson-mapped response that can also travel between Android components as a Parcelable.
 * writeToParcel writes its five fields in a fixed order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two must change together.
 */
package `in`.dortavel.exchange.home.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ActivityParameter() : BaseResponse(), Parcelable {

    @SerializedName("a")
    var amount: Double? = null

    @SerializedName("lu")
    var landingUrl: String? = null

    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("iceo")
    var isDortavelXpressOrder: Boolean = false

    @SerializedName("pd")
    var productDetail: ProductDetail? = null

    /**
     * Each read must mirror writeToParcel field for field; reordering either side shifts every
     * later value onto the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        // writeValue and readValue store a type tag with the value, so a null amount survives the
        // round trip without a separate flag.
        amount = parcel.readValue(Double::class.java.classLoader) as? Double
        landingUrl = parcel.readString()
        productName = parcel.readString()
        // The boolean travels as one byte: 1 for true, 0 for false.
        isDortavelXpressOrder = parcel.readByte() != 0.toByte()
        productDetail = parcel.readParcelable(ProductDetail::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(amount)
        parcel.writeString(landingUrl)
        parcel.writeString(productName)
        parcel.writeByte(if (isDortavelXpressOrder) 1 else 0)
        parcel.writeParcelable(productDetail, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityParameter> {
        override fun createFromParcel(parcel: Parcel): ActivityParameter {
            return ActivityParameter(parcel)
        }

        override fun newArray(size: Int): Array<ActivityParameter?> {
            return arrayOfNulls(size)
        }
    }
}
