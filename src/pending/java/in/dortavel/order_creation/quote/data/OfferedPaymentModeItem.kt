/*
 * Gson fills one offered payment mode's ids, image name, title, link, amount and offer text from
 * short JSON keys. totalAmount, isSelected and viewType carry no @SerializedName, so Gson would
 * match them under their own field names. The class is also a Parcelable, and the Parcel
 * constructor must read all ten fields in the same order and types that writeToParcel writes them.
 */
package `in`.dortavel.order_creation.quote.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class OfferedPaymentModeItem() : BaseResponse(), Parcelable {

    @SerializedName("gid")
    var modeGroupId = 0

    @SerializedName("id")
    var modeId = 0

    @SerializedName("in")
    var imageName: String? = null

    @SerializedName("_t")
    var title: String? = null

    @SerializedName("mil")
    var masterIdLink: String? = null

    @SerializedName("am")
    var amount = 0

    @SerializedName("ot")
    var offerText: String? = null

    var totalAmount: String? = null

    var isSelected: Boolean = false

    /**
     * Defaults to VIEW_TYPE_NORMAL from BaseResponse and is written last to the parcel, so it
     * survives parceling.
     */
    var viewType = VIEW_TYPE_NORMAL


    constructor(parcel: Parcel) : this() {
        modeGroupId = parcel.readInt()
        modeId = parcel.readInt()
        imageName = parcel.readString()
        title = parcel.readString()
        masterIdLink = parcel.readString()
        amount = parcel.readInt()
        offerText = parcel.readString()
        totalAmount = parcel.readString()
        // The Boolean is stored as a byte, written as 1 for true and 0 for false, and any nonzero
        // byte reads back as true.
        isSelected = parcel.readByte() != 0.toByte()
        viewType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(modeGroupId)
        parcel.writeInt(modeId)
        parcel.writeString(imageName)
        parcel.writeString(title)
        parcel.writeString(masterIdLink)
        parcel.writeInt(amount)
        parcel.writeString(offerText)
        parcel.writeString(totalAmount)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferedPaymentModeItem> {
        override fun createFromParcel(parcel: Parcel): OfferedPaymentModeItem {
            return OfferedPaymentModeItem(parcel)
        }

        override fun newArray(size: Int): Array<OfferedPaymentModeItem?> {
            return arrayOfNulls(size)
        }
    }

}
