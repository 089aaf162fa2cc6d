/*
 * Carries a campaign title and amount parsed from JSON. It is also a Parcelable, so it can pass
 * between Android components; writeToParcel and the Parcel constructor handle the two fields in
 * the same order.
 */
package `in`.dortavel.quote_detail.quote.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class CampaignResponse() : BaseResponse(), Parcelable {

    @SerializedName("t")
    var title: String? = null

    /**
     * The type is nullable despite the 0.0 default, so a null arriving from JSON is kept,
     * including through parceling.
     */
    @SerializedName("amt")
    var amount: Double? = 0.0

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        // readValue returns null when null was written, and the safe cast keeps that null instead
        // of throwing.
        amount = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeValue(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignResponse> {
        override fun createFromParcel(parcel: Parcel): CampaignResponse {
            return CampaignResponse(parcel)
        }

        override fun newArray(size: Int): Array<CampaignResponse?> {
            return arrayOfNulls(size)
        }
    }
}
