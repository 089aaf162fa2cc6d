/*
 * Holds one offered payment mode read by Gson from short JSON keys, plus viewType, totalAmount and
 * isSelected, which have no SerializedName and so are matched by their own field names. The Parcel
 * constructor reads every field in exactly the order writeToParcel writes them, so any field added
 * or moved must change in both places. CREATOR rebuilds instances through that constructor.
 */
package `in`.dortavel.discovery.product.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class OfferedPaymentModeItem() : BaseResponse(), Parcelable {
    var viewType: Int = VIEW_TYPE_NORMAL

    @SerializedName("gid")
    var modeGroupId: Int = 0

    @SerializedName("id")
    var modeId: Int = 0

    @SerializedName("in")
    var imageName: String? = null

    @SerializedName("_t")
    var title: String? = null

    @SerializedName("mil")
    var masterIdLink: String? = null

    @SerializedName("am")
    var amount: Int = 0

    @SerializedName("ot")
    var offerText: String? = null
    var totalAmount: String? = null
    var isSelected:Boolean=false

    /**
     * Read order must mirror writeToParcel: four ints and five strings interleaved as written,
     * then the selection byte, then viewType.
     */
    constructor(parcel: Parcel) : this() {
        modeGroupId = parcel.readInt()
        modeId = parcel.readInt()
        imageName = parcel.readString()
        title = parcel.readString()
        masterIdLink = parcel.readString()
        amount = parcel.readInt()
        offerText = parcel.readString()
        totalAmount = parcel.readString()
        // The boolean travels as a byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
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
        parcel.writeByte((if (isSelected) 1 else 0).toByte())
        // viewType is written last, after isSelected, matching the last read in the Parcel
        // constructor.
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OfferedPaymentModeItem> = object :
            Parcelable.Creator<OfferedPaymentModeItem> {
            override fun createFromParcel(source: Parcel): OfferedPaymentModeItem = OfferedPaymentModeItem(source)
            override fun newArray(size: Int): Array<OfferedPaymentModeItem?> = arrayOfNulls(size)
        }
    }
}
