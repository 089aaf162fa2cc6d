/*
 * Carries the payment detail reply: groups of payment modes, the quote amount, and the CDN and
 * image URLs given once at the top level. update pushes those shared values down into every group
 * and mode. Until update runs, the cdn and imageUrl of groups and modes stay null after parsing,
 * because they are not in the JSON. The Parcelable form keeps only the quote amount, CDN, both
 * URLs and the view type. paymentModesGroups is not written, so it is null after a Parcel round
 * trip.
 */
package `in`.dortavel.payment.paymentSelect.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.CommonConstant

class PaymentDetailResponseV2 : PaymentBaseResponse<PaymentDetailResponseV2>, Parcelable {

    @SerializedName("pmgl")
    var paymentModesGroups: ArrayList<PaymentModeGroup>? = null
    @SerializedName("qa")
    var quoteAmount = 0
    @SerializedName("cdn")
    var cdn: String? = null
    @SerializedName("iu")
    var imageUrl: String? = null
    @SerializedName("giu")
    var groupImageUrl: String? = null

    /**
     * Not read from JSON, and parcelled last.
     */
    var viewType = BaseResponse.VIEW_TYPE_NORMAL

    constructor() : super()

    constructor(`in`: Parcel) : super() {
        this.quoteAmount = `in`.readInt()
        this.cdn = `in`.readString()
        this.imageUrl = `in`.readString()
        this.groupImageUrl = `in`.readString()
        this.viewType = `in`.readInt()
    }

    override fun describeContents(): Int = 0

    // Copies the CDN, image URLs and group type down to every group and payment mode.
    fun update(paymentFrom: Int) {
        // Does nothing when the group list is null, and a group with a null mode list still gets
        // its cdn and imageUrl.
        if (paymentModesGroups != null) {
            for (paymentModeGroup in paymentModesGroups!!) {
                paymentModeGroup.cdn = cdn
                paymentModeGroup.imageUrl = groupImageUrl
                if (paymentModeGroup.paymentModes != null) {
                    for (paymentMode in paymentModeGroup.paymentModes!!) {
                        // Each mode takes its group's type, overwriting any earlier value.
                        paymentMode.type = paymentModeGroup.type
                        paymentMode.cdn = cdn
                        // Only FROM_PROFILE gives modes groupImageUrl, while FROM_PAYMENT,
                        // FROM_CHANGE_MODE and any other value give imageUrl. For example, with
                        // FROM_PROFILE every mode ends with the same imageUrl as its group.
                        if (paymentFrom == CommonConstant.FROM_PAYMENT) {
                            paymentMode.imageUrl = imageUrl
                        } else if (paymentFrom == CommonConstant.FROM_PROFILE) {
                            paymentMode.imageUrl = groupImageUrl
                        } else if (paymentFrom == CommonConstant.FROM_CHANGE_MODE) {
                            paymentMode.imageUrl = imageUrl
                        } else {
                            paymentMode.imageUrl = imageUrl
                        }
                    }
                }
            }
        }
    }

    /**
     * The order must match the Parcel constructor: quoteAmount, cdn, imageUrl, groupImageUrl,
     * viewType.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.quoteAmount)
        dest.writeString(this.cdn)
        dest.writeString(this.imageUrl)
        dest.writeString(this.groupImageUrl)
        dest.writeInt(this.viewType)
    }

    class PaymentDetailResponseCreator: Parcelable.Creator<PaymentDetailResponseV2> {
        override fun createFromParcel(`in`: Parcel): PaymentDetailResponseV2 = PaymentDetailResponseV2(`in`)
        override fun newArray(size: Int): Array<PaymentDetailResponseV2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR = PaymentDetailResponseCreator()
    }
}
