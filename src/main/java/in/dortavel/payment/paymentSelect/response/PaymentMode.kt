/*
 * Describes one payment mode inside a group. It holds fields Gson reads from the reply plus cdn,
 * imageUrl, type and isSelected, which are filled in locally. Its Parcelable form writes nine
 * fields in a fixed order that the Parcel constructor reads back in the same order. addedAccounts,
 * actionResponse, type and isSelected are not parcelled and return as their defaults.
 */
package `in`.dortavel.payment.paymentSelect.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse

class PaymentMode : BaseResponse, Parcelable {

    @SerializedName("id")
    var id: Int = 0
    @SerializedName("ttl")
    var title: String? = null
    @SerializedName("in")
    var imageName: String? = null
    @SerializedName("pal")
    var addedAccounts: ArrayList<AddedAccount>? = null
    @SerializedName("al")
    var maxAccountLimit: Int = 0
    @SerializedName("pt")
    var promotionText: String? = null
    @SerializedName("tncid")
    var moreInfoId: String? = null
    @SerializedName("oa")
    var offerAmount: Double = 0.0
    @SerializedName("a")
    var actionResponse: ActionResponse? = null

    /**
     * These three are not in the JSON, and PaymentDetailResponseV2.update fills them from the
     * parent reply and group.
     */
    var cdn: String? = null
    var imageUrl: String? = null
    var type: String? = null
    /**
     * Selection state for the screen, starting false and reset to false by a Parcel round trip.
     */
    var isSelected: Boolean = false

    constructor() : super()

    constructor(`in`: Parcel) : super() {
        this.id = `in`.readInt()
        this.title = `in`.readString()
        this.imageName = `in`.readString()
        this.maxAccountLimit = `in`.readInt()
        this.promotionText = `in`.readString()
        this.moreInfoId = `in`.readString()
        this.offerAmount = `in`.readDouble()
        this.cdn = `in`.readString()
        this.imageUrl = `in`.readString()
    }

    override fun describeContents(): Int = 0

    /**
     * A new field must be written here and read at the same position in the Parcel constructor, or
     * every later field is read out of place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.title)
        dest.writeString(this.imageName)
        dest.writeInt(this.maxAccountLimit)
        dest.writeString(this.promotionText)
        dest.writeString(this.moreInfoId)
        dest.writeDouble(this.offerAmount)
        dest.writeString(this.cdn)
        dest.writeString(this.imageUrl)
    }

    class PaymentModeCreator: Parcelable.Creator<PaymentMode> {
        override fun createFromParcel(`in`: Parcel): PaymentMode = PaymentMode(`in`)
        override fun newArray(size: Int): Array<PaymentMode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR = PaymentModeCreator()
    }
}
