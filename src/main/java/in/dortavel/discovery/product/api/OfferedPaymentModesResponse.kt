/*
 * Holds the payment offers reply as read by Gson: a content delivery value, the list of offered
 * payment modes and an image URI. The setters are private, so these values are only filled in by
 * deserialization. The Parcel constructor and writeToParcel neither write nor read any field, so
 * an instance rebuilt from a Parcel has every field null.
 */
package `in`.dortavel.discovery.product.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class OfferedPaymentModesResponse() : BaseResponse(), Parcelable{

    @SerializedName("cdn")
    var contentDeliveryNetwork: String? = null
        private set

    @SerializedName("pm")
    var paymentModeList: List<OfferedPaymentModeItem>? = null
        private set
    @SerializedName("iu") var imageUri: String? = null
        private set

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferedPaymentModesResponse> {
            override fun createFromParcel(parcel: Parcel): OfferedPaymentModesResponse {
                return OfferedPaymentModesResponse(parcel)
            }

            override fun newArray(size: Int): Array<OfferedPaymentModesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
