/*
 * Describes one sub-step under an order status, with a label, description and creation time from
 * JSON, and hands that time to a formatter for display. statusGroup comes from
 * OrderStatusListResponse.updateStatusGroup, not from JSON. The parcel carries only label,
 * description and createdDate.
 */
package `in`.dortavel.order.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.MathUtil

class OrderSubStatusResponse : BaseResponse, Parcelable {

    constructor()

    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        description = parcel.readString()
        // Uses readValue so that a null date written by writeValue comes back as null.
        createdDate = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    @SerializedName("lb")
    var label: String? = null

    @SerializedName("desc")
    var description: String? = null

    /**
     * Stays 0 until the parent list copies its group id in, and it is not parcelled.
     */
    var statusGroup: Int = 0

    @SerializedName("cd")
    var createdDate: Long? = null

    var viewType: Int = VIEW_TYPE_NORMAL

    /**
     * Passes the possibly null createdDate to MathUtil.formateDate and returns that text as it is.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCreateDate(): String {
        return MathUtil.formateDate(createdDate)
    }

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeValue(createdDate)
    }

    companion object CREATOR : Parcelable.Creator<OrderSubStatusResponse> {
        override fun createFromParcel(parcel: Parcel): OrderSubStatusResponse {
            return OrderSubStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderSubStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
