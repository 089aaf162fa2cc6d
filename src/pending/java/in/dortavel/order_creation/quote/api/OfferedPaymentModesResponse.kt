/*
 * Reply listing offered payment modes together with a CDN base and an image URI. The setters are
 * private, so code outside the class can only read the values, and Gson fills them by reflection
 * on the fields. CREATOR builds instances from a Parcel through the Parcel constructor.
 */
package `in`.dortavel.order_creation.quote.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.order_creation.quote.data.OfferedPaymentModeItem

class OfferedPaymentModesResponse : BaseResponse, Parcelable {

    @SerializedName("cdn")
    var contentDeliveryNetwork: String? = null
        /**
         * Outside code cannot assign this value; only the class itself or reflection-based
         * deserialization sets it.
         */
        private set

    @SerializedName("iu")
    var imageUri: String ? = null
        private set

    @SerializedName("pm")
    var paymentModeList: List<OfferedPaymentModeItem>? = null
        private set

    constructor() : super()

    constructor(source: Parcel) : this() {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferedPaymentModesResponse> {
        override fun createFromParcel(parcel: Parcel): OfferedPaymentModesResponse {
            return OfferedPaymentModesResponse(parcel)
        }

        override fun newArray(size: Int): Array<OfferedPaymentModesResponse?> {
            return arrayOfNulls(size)
        }
    }

}
