/*
 * Holds one offered payment mode as read by Gson from short JSON keys, plus two fields used only
 * by the UI: selection and row type. It is carried between Android components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so any field
 * added to or moved in one must change the same way in the other.
 */
package `in`.dortavel.quote_detail.quote.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class OfferedPaymentModeItem : BaseResponse, Parcelable {

    /**
     * When a key is missing from the JSON, these Int fields stay 0, because Gson builds the object
     * through the no-arg constructor.
     */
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

    var isSelected = false

    var viewType: Int = VIEW_TYPE_NORMAL

    constructor() {}

    constructor(source: Parcel) : this() {
        modeGroupId = source.readInt()
        modeId = source.readInt()
        imageName = source.readString()
        title = source.readString()
        masterIdLink = source.readString()
        amount = source.readInt()
        offerText = source.readString()
        // Any nonzero byte reads back as selected. Unlike Coupon, the selection flag is parceled,
        // so it survives the round trip.
        isSelected = 0.toByte() != source.readByte()
        viewType = source.readInt()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(modeGroupId)
        writeInt(modeId)
        writeString(imageName)
        writeString(title)
        writeString(masterIdLink)
        writeInt(amount)
        writeString(offerText)
        // Parcel has no boolean writer used here, so the flag is stored as a byte: 1 for selected,
        // 0 otherwise.
        writeByte((if (isSelected) 1 else 0).toByte())
        writeInt(viewType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferedPaymentModeItem> =
                object : Parcelable.Creator<OfferedPaymentModeItem> {
                    override fun createFromParcel(source: Parcel): OfferedPaymentModeItem = OfferedPaymentModeItem(source)

                    override fun newArray(size: Int): Array<OfferedPaymentModeItem?> = arrayOfNulls(size)
                }
    }
}
