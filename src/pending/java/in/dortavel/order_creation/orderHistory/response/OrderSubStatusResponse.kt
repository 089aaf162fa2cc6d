/*
 * Models one sub-status line under an order status: label, description and creation time from
 * JSON, plus statusGroup and viewType set in code. getCreateDate turns createdDate into display
 * text through MathUtil.formateDate. The parcel carries label, description and createdDate in that
 * order. After unparcelling, statusGroup and viewType are at their defaults.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.MathUtil

class OrderSubStatusResponse() : BaseResponse(), Parcelable {

    @SerializedName("lb")
    var label: String? = null

    @SerializedName("desc")
    var description: String? = null

    @SerializedName("cd")
    var createdDate: Long? = null

    var statusGroup=0

    var viewType = VIEW_TYPE_NORMAL

    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        description = parcel.readString()
        createdDate = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    @SuppressLint("SimpleDateFormat")
    fun getCreateDate(): String {
        return MathUtil.formateDate(createdDate)
    }

    /**
     * Returns true whatever condition or strictness flag is passed.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeValue(createdDate)
    }

    override fun describeContents(): Int {
        return 0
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
