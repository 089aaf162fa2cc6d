/*
 * Diagnostic report record, parsed by Gson and passed between Android components as a Parcelable.
 * It holds test counts, report links and ids, validity and creation times, payment and status
 * fields, and a viewType. writeToParcel and CREATOR.createFromParcel must stay in lockstep. The
 * constructor takes its arguments positionally, in exactly the order they were written. Nullable
 * Long and Int values are each framed by a presence flag.
 */
package `in`.dortavel.exchange.home.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Note that
 * deviceName is filled from the JSON key productName.
 */
class DiagnoReportResponse(
    @SerializedName("passedTestCount")
    var passedTestCount: Int = 0,
    @SerializedName("failedTestCount")
    var failedTestCount: Int = 0,
    @SerializedName("skippedTestCount")
    var skippedTestCount: Int = 0,
    @SerializedName("reportPdfUrl")
    var reportPdfUrl: String? = null,
    @SerializedName("reportTxnId")
    var reportTxnId: String? = null,
    @SerializedName("reportHtmlUrl")
    var reportHtmlUrl: String? = null,
    @SerializedName("validTill")
    var validTill: Long? = null,
    @SerializedName("createdAt")
    var createdAt: Long? = null,
    @SerializedName("productName")
    var deviceName: String? = null,
    @SerializedName("expired")
    var isExpired: Boolean = false,
    @SerializedName("pddStatus")
    var pddStatus: String? = "UNKNOWN",
    @SerializedName("retryTestKey")
    var retryTestKey: Array<String>? = null,
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("pddTxnId")
    var pddTxnId: String? = null,
    @SerializedName("paymentStatus")
    var paymentStatus: String? = null,
    var viewType: Int = BaseResponse.VIEW_TYPE_NORMAL
) : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Primitives and strings are written directly. Nullable Long and Int fields get a leading int
     * flag, 1 for present and 0 for null, because writeLong and writeInt cannot take null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(passedTestCount)
        dest.writeInt(failedTestCount)
        dest.writeInt(skippedTestCount)
        dest.writeString(reportPdfUrl)
        dest.writeString(reportTxnId)
        dest.writeString(reportHtmlUrl)
        // Example: validTill = null writes only 0; validTill = 5000 writes 1 and then 5000.
        if (validTill != null) {
            dest.writeInt(1)
            dest.writeLong(validTill!!)
        } else {
            dest.writeInt(0)
        }
        if (createdAt != null) {
            dest.writeInt(1)
            dest.writeLong(createdAt!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(deviceName)
        // The boolean is stored as int 1 or 0, and createFromParcel turns it back by comparing
        // against 0.
        dest.writeInt(if (isExpired) 1 else 0)
        dest.writeString(pddStatus)
        // writeStringArray accepts null, and createStringArray then yields null again, so this
        // field needs no presence flag.
        dest.writeStringArray(retryTestKey)
        dest.writeDouble(amount)
        if (productId != null) {
            dest.writeInt(1)
            dest.writeInt(productId!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(pddTxnId)
        dest.writeString(paymentStatus)
        dest.writeInt(viewType)
    }

    companion object CREATOR : Parcelable.Creator<DiagnoReportResponse> {
        override fun createFromParcel(parcel: Parcel): DiagnoReportResponse {
            // The constructor arguments are evaluated left to right, so each read must match its
            // write in position and type. One mismatch shifts every later field, including
            // viewType, which is read last.
            return DiagnoReportResponse(parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // Reached only when the preceding flag read was non-zero.
                        parcel.readLong()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readLong()
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.createStringArray(),
                    parcel.readDouble(),
                    if (parcel.readInt() != 0) {
                        // productId uses the same flag-then-value framing as the two timestamps.
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<DiagnoReportResponse?> {
            return arrayOfNulls(size)
        }
    }

}
