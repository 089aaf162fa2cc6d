/*
 * A quote response holding a quote ID and an optional amount. Its validity check always passes,
 * and it is parcelled as exactly those two fields in order.
 */
package `in`.dortavel.core.common.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DiagnoseQuoteResponse() : BaseResponse(), Parcelable {

    @SerializedName("quote_id")
    var quoteId: String? = null

    @SerializedName("quote")
    var quoteAmount: Double? = null

    constructor(parcel: Parcel) : this() {
        quoteId = parcel.readString()
        // writeValue and readValue keep a type marker, so a null amount comes back as null rather
        // than 0.0.
        quoteAmount = parcel.readValue(Double::class.java.classLoader) as? Double
    }


    /**
     * Every response counts as valid, whatever condition or strictness is passed.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean = true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quoteId)
        parcel.writeValue(quoteAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiagnoseQuoteResponse> {
        override fun createFromParcel(parcel: Parcel): DiagnoseQuoteResponse {
            return DiagnoseQuoteResponse(parcel)
        }

        override fun newArray(size: Int): Array<DiagnoseQuoteResponse?> {
            return arrayOfNulls(size)
        }
    }

}
