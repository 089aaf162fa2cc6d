/*
 * Holds the payment modes offered for a quote, plus an image path and a content delivery base, as
 * read from JSON under the keys pm, iu and cdn.
 */
package `in`.dortavel.quote_detail.quote.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.quote_detail.quote.data.OfferedPaymentModeItem

class OfferedPaymentModesResponse() : BaseResponse(), Parcelable {


    @SerializedName("pm")
    var paymentModeList: List<OfferedPaymentModeItem>? = null
        /**
         * With a private setter, callers can only read the list; Gson fills the backing field by
         * reflection while parsing.
         */
        private set

    /**
     * Like the list, imageUri and contentDeliveryNetwork are read-only outside this class.
     */
    @SerializedName("iu")
    var imageUri: String? = null
        private set

    @SerializedName("cdn")
    var contentDeliveryNetwork: String? = null
        private set

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
