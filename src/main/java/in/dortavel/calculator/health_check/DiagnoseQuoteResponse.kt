/*
 * Quote reply holding only quote_id, deserialized from JSON and written to or read from a Parcel
 * so it can be passed between components.
 */
package `in`.dortavel.calculator.health_check

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class DiagnoseQuoteResponse : BaseResponse, Parcelable {
    /**
     * Accepts every response regardless of condition or strictness.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    @SerializedName("quote_id")
    var quoteId: String? = null

    constructor() {}
    /**
     * Reads the single string in the same order writeToParcel writes it.
     */
    constructor(parcel: Parcel) {
        quoteId = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quoteId)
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
