/*
 * Holds one order's details as decoded by Gson from short JSON keys, and lets the order pass
 * between Android components through a Parcel. The Parcel constructor reads fields in the same
 * order writeToParcel writes them, so the two must always change together. Orders compare by
 * orderCategory alone. A few getters turn raw fields into display values: a base price with
 * payment-mode and coupon amounts subtracted, an order-track status, a formatted date and a
 * service type code.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.MathUtil

class OrderDetailResponse() : OrderDetailBaseResponse(), Comparable<OrderDetailResponse>,
    Parcelable {
    @SerializedName("cpm")
    var changePaymentMode: Int = 0

    @SerializedName("fto")
    var feedbackToken: String? = null

    @SerializedName("msg")
    var thankUMessage: String? = null

    @SerializedName("ac")
    var accountNo: String? = null

    @SerializedName("ore")
    var orderReschedule: Int = 0

    @SerializedName("oid")
    var orderId: String? = null

    @SerializedName("om")
    var orderMode: Int = 0

    @SerializedName("dm")
    var deliveryMessage: String? = null

    @SerializedName("bm")
    var blockedMessage: String? = null

    @SerializedName("in")
    var itemName: String? = null

    @SerializedName("ip")
    var itemPrice: Int = 0

    /**
     * Has no SerializedName and is not read by getBasePrice, which works its result out from
     * itemPrice instead; this field is only carried through the Parcel.
     */
    private var basePrice: Int = 0

    @SerializedName("on")
    var orderNumber: String? = null

    @SerializedName("od")
    var orderDate: Long = 0

    @SerializedName("pa")
    var pickUpAddress: String? = null

    @SerializedName("os")
    var orderStatus: String? = null

    @SerializedName("oc")
    var orderCategory: Int = 0

    @SerializedName("img")
    var imageName: String? = null

    @SerializedName("sd")
    var scheduleDate: String? = null

    @SerializedName("pmd")
    var paymentMode: String? = null

    /**
     * Nullable, so writeToParcel stores it with writeValue, which keeps a null distinct from 0.
     */
    @SerializedName("pma")
    var paymentModeAmount: Int? = 0

    @SerializedName("st") //sell or repair
    var serviceType: String? = null

    @SerializedName("pc")
    var paymentStatus: Int = 0

    @SerializedName("oca")
    var orderCancel: Int = 0

    /**
     * Private raw id; callers get the matching ORDER_STATUS through getCurrentOrderTrack.
     */
    @SerializedName("cot")
    private var currentOrderTrackId: Int = 0

    @SerializedName("vam")
    var voucherAmount: Double = 0.toDouble()

    @SerializedName("diu")
    var gadgetImages: MutableList<String>? = null

    @SerializedName("iiu")
    var invoiceImageUrl: String? = null

    @SerializedName("vce")
    var voucherCodeEncrypted: MutableList<VoucherDetailResponse>? = null

    @SerializedName("pd")
    var productDetailResponse: ProductDetailResponse? = null

    @SerializedName("iceo")
    var isDortavelExpressOrder: Boolean = false

    @SerializedName("cdo")
    var couponDetail: CouponDetail? = null

    @SerializedName("sdst")
    var scheduledPickupSlotTime: String? = null

    /**
     * Nullable Long, written with writeValue and read back with a safe cast so that a null
     * survives the Parcel round trip.
     */
    @SerializedName("sdt")
    var scheduledPickupDateTime: Long? = null

    @SerializedName("isotp")
    var isShowOtp: Int = 0

    @SerializedName("udid")
    var udid: String? = null

    @SerializedName("pco")
    var coupon: Coupon? = null

    @SerializedName("tp")
    var trackingPoints: ArrayList<TrackingPoint>? = null

    class Coupon {
        @SerializedName("cc")
        var code: String? = null

        @SerializedName("ciu")
        var imageUrl: String? = null

        @SerializedName("cw")
        var couponWorth: Int = 0
    }

    /**
     * Always returns true, so every decoded order is accepted by this check.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * Each read must match the type and position of the matching write in writeToParcel; one read
     * out of place shifts every later field and misreads them.
     */
    constructor(parcel: Parcel) : this() {
        changePaymentMode = parcel.readInt()
        feedbackToken = parcel.readString()
        thankUMessage = parcel.readString()
        accountNo = parcel.readString()
        orderReschedule = parcel.readInt()
        orderId = parcel.readString()
        orderMode = parcel.readInt()
        deliveryMessage = parcel.readString()
        blockedMessage = parcel.readString()
        itemName = parcel.readString()
        itemPrice = parcel.readInt()
        basePrice = parcel.readInt()
        orderNumber = parcel.readString()
        orderDate = parcel.readLong()
        pickUpAddress = parcel.readString()
        orderStatus = parcel.readString()
        orderCategory = parcel.readInt()
        imageName = parcel.readString()
        scheduleDate = parcel.readString()
        paymentMode = parcel.readString()
        // readValue gives back null when null was written, and the safe cast keeps it as null
        // rather than throwing.
        paymentModeAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        serviceType = parcel.readString()
        paymentStatus = parcel.readInt()
        orderCancel = parcel.readInt()
        currentOrderTrackId = parcel.readInt()
        voucherAmount = parcel.readDouble()
        // Returns null when writeStringList was given a null list, so a null image list stays
        // null.
        gadgetImages = parcel.createStringArrayList()
        invoiceImageUrl = parcel.readString()
        // VoucherDetailResponse is passed as its companion creator, which builds each element of
        // the typed list.
        voucherCodeEncrypted = parcel.createTypedArrayList(VoucherDetailResponse)
        productDetailResponse = parcel.readParcelable(ProductDetailResponse::class.java.classLoader)
        // The flag is stored as one byte: 1 for true and 0 for false.
        isDortavelExpressOrder = parcel.readByte() != 0.toByte()
        couponDetail = parcel.readParcelable(CouponDetail::class.java.classLoader)
        scheduledPickupSlotTime = parcel.readString()
        scheduledPickupDateTime = parcel.readValue(Long::class.java.classLoader) as? Long
        isShowOtp = parcel.readInt()
        udid = parcel.readString()
    }

    /**
     * The write order here fixes the read order in the Parcel constructor; add any new field at
     * the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(changePaymentMode)
        parcel.writeString(feedbackToken)
        parcel.writeString(thankUMessage)
        parcel.writeString(accountNo)
        parcel.writeInt(orderReschedule)
        parcel.writeString(orderId)
        parcel.writeInt(orderMode)
        parcel.writeString(deliveryMessage)
        parcel.writeString(blockedMessage)
        parcel.writeString(itemName)
        parcel.writeInt(itemPrice)
        parcel.writeInt(basePrice)
        parcel.writeString(orderNumber)
        parcel.writeLong(orderDate)
        parcel.writeString(pickUpAddress)
        parcel.writeString(orderStatus)
        parcel.writeInt(orderCategory)
        parcel.writeString(imageName)
        parcel.writeString(scheduleDate)
        parcel.writeString(paymentMode)
        parcel.writeValue(paymentModeAmount)
        parcel.writeString(serviceType)
        parcel.writeInt(paymentStatus)
        parcel.writeInt(orderCancel)
        parcel.writeInt(currentOrderTrackId)
        parcel.writeDouble(voucherAmount)
        parcel.writeStringList(gadgetImages)
        parcel.writeString(invoiceImageUrl)
        parcel.writeTypedList(voucherCodeEncrypted)
        parcel.writeParcelable(productDetailResponse, flags)
        parcel.writeByte(if (isDortavelExpressOrder) 1.toByte() else 0.toByte())
        parcel.writeParcelable(couponDetail, flags)
        parcel.writeString(scheduledPickupSlotTime)
        parcel.writeValue(scheduledPickupDateTime)
        parcel.writeInt(isShowOtp)
        parcel.writeString(udid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Looks only at orderCategory, so two orders in the same category compare as 0 whatever their
     * other fields. With the companion constants, current (1) sorts before previous (2), and
     * previous sorts before cancelled (3).
     */
    override fun compareTo(other: OrderDetailResponse): Int {
        return when {
            orderCategory == other.orderCategory -> 0
            orderCategory > other.orderCategory -> 1
            else -> -1
        }
    }

    /**
     * Starts from itemPrice and subtracts each deduction that is present. For example, itemPrice
     * 1000 with paymentModeAmount 200 and a coupon amount of 50 gives 750 before formatting. The
     * result can fall below zero if the deductions exceed the price.
     */
    fun getBasePrice(context: Context): String {
        var basePriceVal = itemPrice
        // The property is a mutable var, so the null check cannot smart-cast it, and the !! on the
        // next line is needed.
        if (paymentModeAmount != null) {
            basePriceVal -= paymentModeAmount!!
        }
        if (couponDetail?.couponAmount != null) {
            basePriceVal -= couponDetail!!.couponAmount!!.toInt()
        }
        return MathUtil.formatAmount(basePriceVal.toDouble(), context)
    }

    /**
     * Maps the stored track id to an enum value through findById.
     */
    fun getCurrentOrderTrack(): AppConstant.ORDER_STATUS {
        return AppConstant.ORDER_STATUS.findById(currentOrderTrackId)
    }

    /**
     * Formatting is delegated to MathUtil.formateDate, which takes the raw orderDate value.
     */
    @SuppressLint("SimpleDateFormat")
    fun getOrderDate(): String {
        return MathUtil.formateDate(orderDate)
    }

    /**
     * Only "Screenpro" maps to repair. "Dortavel", any other value and null all map to sell.
     */
    fun getServiceType():Int{
        return when(serviceType){
            "Screenpro" -> { CommonConstant.SERVICE_TYPE_REPAIR }
            "Dortavel" -> { CommonConstant.SERVICE_TYPE_SELL }
            else ->   CommonConstant.SERVICE_TYPE_SELL
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailResponse> {
        override fun createFromParcel(parcel: Parcel): OrderDetailResponse {
            return OrderDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetailResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * Values for orderCategory, and their numeric order decides how compareTo sorts orders.
         */
        val ORDER_CATEGORY_CURRENT = 1
        val ORDER_CATEGORY_PREVIOUS = 2
        val ORDER_CATEGORY_CANCELLED = 3
    }
}
