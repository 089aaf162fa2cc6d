/*
 * Carries one order's details, which Gson parses from short JSON keys, and lets them pass between
 * Android components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR wraps that constructor for the framework.
 * currentOrderTrack turns the raw orderStatusKey into an AppConstant.ORDER_STATUS value by looking
 * each one up by its id.
 */
package `in`.dortavel.order.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.util.CommonConstant

class SpOrderDetailResponse : OrderDetailBaseResponse, Parcelable {

    @SerializedName("sn")
    var orderId: String? = null

    @SerializedName("st")
    var state: String? = null

    @SerializedName("s")
    var serviceType: String? = null

    /**
     * Non-null with an empty default; only code inside this class, such as the Parcel constructor,
     * or Gson reflection can assign it.
     */
    @get:SuppressLint("SimpleDateFormat")
    @SerializedName("odt")
    var orderDate: String = ""
        private set

    @SerializedName("pn")
    var itemName: String? = null

    @SerializedName("osk")
    var orderStatusKey: String? = null

    @SerializedName("pc")
    var productColor: String? = null

    @SerializedName("os")
    var orderStatus: String? = null

    @SerializedName("bu")
    var cdn: String? = null

    @SerializedName("in")
    var imageName: String? = null

    /**
     * Private with no accessor here, so outside this class it is only carried through the parcel.
     */
    @SerializedName("oc")
    private var orderCategory: Int = 0

    @SerializedName("qa")
    var itemPrice: Int = 0

    @SerializedName("pmd")
    var paymentMode: String? = null

    @SerializedName("pma")
    var paymentModeAmount: Int? = 0

    @SerializedName("sdt")
    var scheduleDate: String? = null

    @SerializedName("osd")
    var orderServiceList: ArrayList<OrderServiceDetailsResponse>? = null

    /**
     * Recomputed on each read: SP_ORDER_COMPLETED maps to PICKUP_COMPLETED and SP_ORDER_FAILED to
     * PICKUP_CANCELLED, while any other key, including null, falls through to PICKUP_IN_PROCESS.
     */
    val currentOrderTrack: AppConstant.ORDER_STATUS
        get() = when (orderStatusKey) {
            CommonConstant.SP_ORDER_COMPLETED -> AppConstant.ORDER_STATUS.findById(AppConstant.ORDER_STATUS.PICKUP_COMPLETED.id)
            CommonConstant.SP_ORDER_FAILED -> AppConstant.ORDER_STATUS.findById(AppConstant.ORDER_STATUS.PICKUP_CANCELLED.id)
            else -> AppConstant.ORDER_STATUS.findById(AppConstant.ORDER_STATUS.PICKUP_IN_PROCESS.id)
        }

    constructor()

    /**
     * Accepts every instance whatever the condition or strictness, so no field is checked.
     */
    override fun isValid(condition: String?, isStrict: Boolean) = true

    /**
     * Reads must follow the exact order of writeToParcel. orderServiceList is never parcelled, so
     * a restored copy has it null.
     */
    constructor(parcel: Parcel) : this() {
        orderId = parcel.readString()
        state = parcel.readString()
        serviceType = parcel.readString()
        // The !! throws NullPointerException if a null string sits at this position in the parcel.
        orderDate = parcel.readString()!!
        itemName = parcel.readString()
        productColor = parcel.readString()
        orderStatus = parcel.readString()
        cdn = parcel.readString()
        imageName = parcel.readString()
        orderCategory = parcel.readInt()
        itemPrice = parcel.readInt()
        paymentMode = parcel.readString()
        // The as? cast yields null when the stored value is null or is not an Int.
        paymentModeAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        scheduleDate = parcel.readString()
        // orderStatusKey comes last on both sides, so a restored copy still feeds
        // currentOrderTrack.
        orderStatusKey = parcel.readString()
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
        // writeValue is used because paymentModeAmount is nullable, and it keeps null distinct
        // from 0 for readValue.
        parcel.writeValue(paymentModeAmount)
        parcel.writeString(scheduleDate)
        parcel.writeString(orderStatusKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it; newArray returns a null-filled array of
     * the requested size.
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
