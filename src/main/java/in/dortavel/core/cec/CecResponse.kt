package `in`.dortavel.core.cec

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

/**
 * The type Cec response.
 */
class CecResponse() : BaseResponse(), Parcelable {

    /**
     * Gets exchange id.
     *
     * @return the exchange id
     */
    /**
     * Sets exchange id.
     *
     * @param exchangeId the exchange id
     */
    @SerializedName("code")
    var exchangeId: String? = null
    /**
     * Gets expiry date.
     *
     * @return the expiry date
     */
    /**
     * Sets expiry date.
     *
     * @param expiryDate the expiry date
     */
    @SerializedName("ed")
    var expiryDate: Long = 0

    /**
     * Fields must be read in the same order writeToParcel writes them: the string first, then the
     * long.
     */
    constructor(parcel: Parcel) : this() {
        exchangeId = parcel.readString()
        expiryDate = parcel.readLong()
    }

    /**
     * Only exchangeId and expiryDate are written. Any other state is lost when the object is
     * parceled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exchangeId)
        parcel.writeLong(expiryDate)
    }

    override fun describeContents(): Int {
        // No file descriptors are held.
        return 0
    }

    /**
     * The companion must be named CREATOR so Parcelable finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<CecResponse> {
        override fun createFromParcel(parcel: Parcel): CecResponse {
            return CecResponse(parcel)
        }

        override fun newArray(size: Int): Array<CecResponse?> {
            return arrayOfNulls(size)
        }
    }
}
