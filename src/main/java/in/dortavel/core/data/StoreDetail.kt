/*
 * Describes one store from a JSON store list, with short keys mapped by SerializedName, plus
 * client-side display and selection state, and can be passed through a Parcel. isValidLocation is
 * derived from the coordinates. The parcel constructor reads fields in the same order
 * writeToParcel writes them, which differs from the declaration order.
 */
package `in`.dortavel.core.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class StoreDetail() : BaseResponse(), Parcelable {

    @SerializedName("ofli")
    var offerIds: List<Int>? = null

    @SerializedName("lat")
    var latitude: Double? = 0.0

    @SerializedName("long")
    var longitute: Double? = 0.0

    var viewType = BaseResponse.VIEW_TYPE_NORMAL

    /**
     * Computed on each read, with no backing field. For example, latitude 12.9 with longitute 0.0
     * gives false, and the 0.0 defaults also give false until real coordinates are set.
     */
    val isValidLocation: Boolean
        get() = latitude != 0.0 && latitude != null && longitute != 0.0 && longitute != null

    @SerializedName("tm")
    var timing: String? = null

    var isSelected = false

    @SerializedName("stid")
    var storeId: Int? = null

    @SerializedName("sgid")
    var storeGroupId: Int? = null

    @SerializedName("stnm")
    var name: String? = null

    @SerializedName("ad")
    var address: String? = null

    @SerializedName("scn")
    var contact: String? = null

    @SerializedName("cty")
    var city: String? = null

    @SerializedName("vivoDMSCode")
    var partnerRefId: String? = null

    @SerializedName("st")
    var state: String? = null

    @SerializedName("dis")
    var distance: Double? = null

    constructor(parcel: Parcel) : this() {
        timing = parcel.readString()
        // isSelected travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isSelected = parcel.readByte() != 0.toByte()
        storeId = parcel.readValue(Int::class.java.classLoader) as? Int
        storeGroupId = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        address = parcel.readString()
        contact = parcel.readString()
        city = parcel.readString()
        partnerRefId = parcel.readString()
        state = parcel.readString()
        // Coordinates and distance use writeValue, so a null from JSON stays null after the round
        // trip instead of becoming 0.0.
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitute = parcel.readValue(Double::class.java.classLoader) as? Double
        distance = parcel.readValue(Double::class.java.classLoader) as? Double
        viewType = parcel.readInt()
        // The list is written with writeValue and read back with readValue, which carries a type
        // tag and yields a list or null. The cast is unchecked because the element type is not
        // recorded.
        @Suppress("UNCHECKED_CAST")
        offerIds = parcel.readValue(Int::class.java.classLoader) as? List<Int>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timing)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeValue(storeId)
        parcel.writeValue(storeGroupId)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(contact)
        parcel.writeString(city)
        parcel.writeString(partnerRefId)
        parcel.writeString(state)
        parcel.writeValue(latitude)
        parcel.writeValue(longitute)
        parcel.writeValue(distance)
        parcel.writeInt(viewType)
        parcel.writeValue(offerIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreDetail> {
        override fun createFromParcel(parcel: Parcel): StoreDetail {
            return StoreDetail(parcel)
        }

        override fun newArray(size: Int): Array<StoreDetail?> {
            return arrayOfNulls(size)
        }
    }


}
