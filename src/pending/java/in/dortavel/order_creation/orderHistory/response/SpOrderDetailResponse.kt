/*
 * Holds one order's details, mapped from short JSON keys, and passes them between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must handle the same fields
 * in the same sequence. getCurrentOrderTrack reduces the raw status key to one of three
 * ORDER_STATUS values.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.util.CommonConstant

class SpOrderDetailResponse() : OrderDetailBaseResponse(), Parcelable {

    @SerializedName("sn")
    var orderId: String? = null

    @SerializedName("s")
    var serviceType: String? = null

    @SerializedName("st")
    var state: String? = null

    /**
     * The non-null default keeps getOrderDate from throwing when the key is absent, because Gson
     * only overwrites fields that appear in the JSON.
     */
    @SerializedName("odt")
    private var orderDate: String? = ""

    @SerializedName("pn")
    var itemName: String? = null

    @SerializedName("pc")
    var productColor: String? = null

    @SerializedName("os")
    var orderStatus: String? = null

    @SerializedName("osk")
    var orderStatusKey: String? = null

    @SerializedName("qa")
    var itemPrice: Int = 0

    @SerializedName("sdt")
    var scheduleDate: String? = null

    @SerializedName("pmd")
    var paymentMode: String? = null

    /**
     * This value is nullable and uses writeValue/readValue rather than writeInt, so a null amount
     * survives a parcel round trip, and the as? cast then yields null.
     */
    @SerializedName("pma")
    var paymentModeAmount: Int? = 0

    @SerializedName("in")
    var imageName: String? = null

    @SerializedName("bu")
    var cdn: String? = null

    @SerializedName("oc")
    private var orderCategory: Int = 0

    @SerializedName("osd")
    var orderServiceList: ArrayList<OrderServiceDetailsResponse>? = null

    /**
     * Fields are read in exactly the order writeToParcel writes them. Any mismatch would put
     * values into the wrong fields or misread the entries that follow.
     */
    constructor(parcel: Parcel) : this() {
        orderId = parcel.readString()
        state = parcel.readString()
        serviceType = parcel.readString()
        orderDate = parcel.readString()
        itemName = parcel.readString()
        productColor = parcel.readString()
        orderStatus = parcel.readString()
        cdn = parcel.readString()
        imageName = parcel.readString()
        orderCategory = parcel.readInt()
        itemPrice = parcel.readInt()
        paymentMode = parcel.readString()
        paymentModeAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        scheduleDate = parcel.readString()
        orderStatusKey = parcel.readString()
    }

    /**
     * Every response is accepted, whatever the condition or isStrict.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * Returns the date text unchanged. The !! throws NullPointerException if orderDate became
     * null, through an explicit JSON null or a null string read from a parcel.
     */
    @SuppressLint("SimpleDateFormat")
    fun getOrderDate(): String {
        return orderDate!!
    }

    /**
     * Only two keys are matched: completed maps to PICKUP_COMPLETED and failed maps to
     * PICKUP_CANCELLED. Any other value, null included, falls through to PICKUP_IN_PROCESS.
     */
    fun getCurrentOrderTrack(): AppConstant.ORDER_STATUS {
        return if (orderStatusKey == CommonConstant.SP_ORDER_COMPLETED) {
            AppConstant.ORDER_STATUS.findById(AppConstant.ORDER_STATUS.PICKUP_COMPLETED.id)
        } else if (orderStatusKey == CommonConstant.SP_ORDER_FAILED) {
            AppConstant.ORDER_STATUS.findById(AppConstant.ORDER_STATUS.PICKUP_CANCELLED.id)
        } else {
            AppConstant.ORDER_STATUS.findById(AppConstant.ORDER_STATUS.PICKUP_IN_PROCESS.id)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(state)
        parcel.writeString(serviceType)
        parcel.writeString(orderDate)
        parcel.writeString(itemName)
        parcel.writeString(productColor)
        parcel.writeString(orderStatus)
        parcel.writeString(cdn)
        parcel.writeString(imageName)
        parcel.writeInt(orderCategory)
        parcel.writeInt(itemPrice)
        parcel.writeString(paymentMode)
        parcel.writeValue(paymentModeAmount)
        parcel.writeString(scheduleDate)
        parcel.writeString(orderStatusKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field with this name. newArray returns
     * an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<SpOrderDetailResponse> {
        override fun createFromParcel(parcel: Parcel): SpOrderDetailResponse {
            return SpOrderDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<SpOrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

}
