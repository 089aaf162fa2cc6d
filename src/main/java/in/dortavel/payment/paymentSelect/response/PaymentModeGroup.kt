/*
 * Holds one group of payment modes with its title, type and priority. It also carries a view type,
 * plus the cdn and imageUrl that PaymentDetailResponseV2.update copies in. Its Parcel form writes
 * eight fields in a fixed order that the Parcel constructor reads back. paymentModes is not
 * parcelled and is null after a round trip.
 */
package `in`.dortavel.payment.paymentSelect.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class PaymentModeGroup : BaseResponse, Parcelable {

    @SerializedName("id")
    var id: Int = 0
    @SerializedName("ttl")
    var title: String? = null
    @SerializedName("in")
    var imageName: String? = null
    @SerializedName("type")
    var type: String? = null
    @SerializedName("pml")
    var paymentModes: ArrayList<PaymentMode>? = null
    @SerializedName("prt")
    var priority: Int = 0

    /**
     * Not in the JSON, and starts at BaseResponse.VIEW_TYPE_NORMAL.
     */
    var viewType = BaseResponse.VIEW_TYPE_NORMAL
    var cdn: String? = null
    var imageUrl: String? = null

    constructor() : super()

    /**
     * Priority is read second, right after id, to match writeToParcel rather than the order the
     * fields are declared in.
     */
    constructor(`in`: Parcel) : super() {
        this.id = `in`.readInt()
        this.priority = `in`.readInt()
        this.title = `in`.readString()
        this.type = `in`.readString()
        this.imageName = `in`.readString()
        this.viewType = `in`.readInt()
        this.cdn = `in`.readString()
        this.imageUrl = `in`.readString()
    }

    override fun describeContents(): Int = 0

    /**
     * A group is valid when id is zero or more and title is neither null nor empty, whatever the
     * condition and strictness. For example, id -1 fails with any title.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean = id >= 0 && !TextUtils.isEmpty(title)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.priority)
        dest.writeString(this.title)
        dest.writeString(this.type)
        dest.writeString(this.imageName)
        dest.writeInt(this.viewType)
        dest.writeString(this.cdn)
        dest.writeString(this.imageUrl)
    }

    class PaymentModeGroupCreator : Parcelable.Creator<PaymentModeGroup> {
        override fun createFromParcel(`in`: Parcel): PaymentModeGroup = PaymentModeGroup(`in`)
        override fun newArray(size: Int): Array<PaymentModeGroup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR = PaymentModeGroupCreator()
    }
}
