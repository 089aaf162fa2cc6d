/*
 * Models one order, as listed in OrderHistoryResponse: Gson fills the fields from short JSON keys,
 * and the class is Parcelable so an order can be passed between Android components. The parcel
 * constructor and writeToParcel must keep the same field order, because Parcel values are read
 * back by position. A few derived getters turn raw fields into display values: a net price after
 * payment-mode and coupon deductions, a formatted date, a tracking status and a service type.
 * Orders sort by orderCategory through compareTo.
 */
package `in`.dortavel.order.response

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.MathUtil

/**
 * OrderDetailResponse holds the details of a single order
 */
class OrderDetailResponse : OrderDetailBaseResponse, Comparable<OrderDetailResponse>, Parcelable {
    /**
     * Accepts every parsed response, whatever the condition and isStrict flags are.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * Nullable so that "no amount" differs from zero. getBasePrice subtracts it only when it is
     * non-null, and writeValue/readValue keep that null through a parcel.
     */
    @SerializedName("pma")
    var paymentModeAmount: Int? = 0

    @SerializedName("cpm")
    var changePaymentMode = 0

    @SerializedName("fto")
    var feedbackToken: String? = null

    @SerializedName("msg")
    var thankUMessage: String? = null

    @SerializedName("ac")
    var accountNo: String? = null

    @SerializedName("ore")
    var orderReschedule = 0

    @SerializedName("oid")
    var orderId: String? = null

    @SerializedName("om")
    var orderMode = 0

    @SerializedName("dm")
    var deliveryMessage: String? = null

    @SerializedName("bm")
    var blockedMessage: String? = null

    @SerializedName("in")
    var itemName: String? = null

    @SerializedName("ip")
    var itemPrice = 0

    @SerializedName("pco")
    var coupon: OrderDetailCoupon? = null
        // assignments are ignored; the value is only filled by parsing
        set(value) {}

    /**
     * Has no SerializedName, so Gson never fills it; it is only carried through the parcel, and
     * getBasePrice does not read it.
     */
    private var basePrice = 0
    @SerializedName("tp")
    var trackingPoints: ArrayList<TrackingPoint>? = null

    @SerializedName("on")
    var orderNumber: String? = null

    @SerializedName("od")
    var orderDate: Long = 0

    @SerializedName("pa")
    var pickUpAddress: String? = null

    @SerializedName("os")
    var orderStatus: String? = null

    @SerializedName("oc")
    var orderCategory = 0

    @SerializedName("img")
    var imageName: String? = null

    @SerializedName("sd")
    var scheduleDate: String? = null

    @SerializedName("pmd")
    var paymentMode: String? = null

    @SerializedName("st")
    var serviceType: String? = null

    @SerializedName("pc")
    var paymentStatus = 0

    @SerializedName("oca")
    var orderCancel = 0

    /**
     * Private, so it is read only through currentOrderTrack, which turns the id into an
     * ORDER_STATUS.
     */
    @SerializedName("cot")
    private var currentOrderTrackId = 0

    @SerializedName("vam")
    var voucherAmount = 0.0

    @SerializedName("diu")
    var gadgetImages: List<String>? = null

    @SerializedName("iiu")
    var invoiceImageUrl: String? = null

    @SerializedName("vce")
    var voucherCodeEncrypted: List<VoucherDetailResponse>? = null

    @SerializedName("pd")
    var productDetailResponse: OrderProductDetailResponse? = null

    @SerializedName("iceo")
    var isDortavelExpressOrder = false // dortavel express key from api

    @SerializedName("cdo")
    var couponDetail: CouponDetail? = null

    @SerializedName("sdst")
    var scheduledPickupSlotTime //scheduled pickup slot time
            : String? = null

    @SerializedName("sdt")
    var scheduledPickupDateTime //scheduled pickup date time
            : Long? = null

    @SerializedName("isotp")
    var isShowOtp = 0 // optional field, defaults to 0

    @SerializedName("udid")
    var udid // unique identification id
            : String? = null

    constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read.
     */
    constructor(`in`: Parcel) : this() {
        changePaymentMode = `in`.readInt()
        feedbackToken = `in`.readString()
        thankUMessage = `in`.readString()
        accountNo = `in`.readString()
        orderReschedule = `in`.readInt()
        orderId = `in`.readString()
        orderMode = `in`.readInt()
        deliveryMessage = `in`.readString()
        blockedMessage = `in`.readString()
        itemName = `in`.readString()
        itemPrice = `in`.readInt()
        basePrice = `in`.readInt()
        orderNumber = `in`.readString()
        orderDate = `in`.readLong()
        pickUpAddress = `in`.readString()
        orderStatus = `in`.readString()
        orderCategory = `in`.readInt()
        imageName = `in`.readString()
        scheduleDate = `in`.readString()
        paymentMode = `in`.readString()
        // Read with readValue, not readInt, to match writeValue, so a null amount comes back as
        // null; the safe cast also yields null for any non-Int value.
        paymentModeAmount = `in`.readValue(Int::class.java.classLoader) as? Int
        serviceType = `in`.readString()
        paymentStatus = `in`.readInt()
        orderCancel = `in`.readInt()
        currentOrderTrackId = `in`.readInt()
        voucherAmount = `in`.readDouble()
        gadgetImages = `in`.createStringArrayList()
        invoiceImageUrl = `in`.readString()
        voucherCodeEncrypted = `in`.createTypedArrayList(VoucherDetailResponse.CREATOR)
        productDetailResponse =
            `in`.readParcelable(OrderProductDetailResponse::class.java.classLoader)
        // The flag travels as a single byte, 1 or 0, and any non-zero byte reads as true.
        isDortavelExpressOrder = `in`.readByte() != 0.toByte()
        couponDetail = `in`.readParcelable(CouponDetail::class.java.classLoader)
        scheduledPickupSlotTime = `in`.readString()
        // Mirrors writeValue so a missing pickup time stays null rather than becoming 0.
        scheduledPickupDateTime = `in`.readValue(Long::class.java.classLoader) as? Long
        isShowOtp = `in`.readInt()
        udid = `in`.readString()
    }

    /**
     * Sorts by orderCategory ascending, so with the companion constants a current order (1) comes
     * before a previous one (2) and a cancelled one (3). For example, 1 against 3 gives -1, and
     * equal categories give 0 whatever the other fields are.
     */
    override fun compareTo(o: OrderDetailResponse): Int {
        return if (orderCategory == o.orderCategory) {
            0
        } else if (orderCategory > o.orderCategory) {
            1
        } else {
            -1
        }
    }

    /**
     * 0 signals that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Works on a local copy that shadows the itemPrice field, so the order itself is not changed.
     * For example, itemPrice 5000, paymentModeAmount 500 and couponAmount 200 give 4300, which
     * MathUtil then formats for the context. Nothing stops the result from going below zero when
     * the deductions exceed the price.
     */
    fun getBasePrice(context: Context): String {
        var itemPrice = itemPrice
        if (paymentModeAmount != null) {
            itemPrice -= paymentModeAmount!!
        }
        // The coupon amount is deducted only when both the coupon detail and its amount are
        // present, and it is converted with toInt before subtracting.
        if (couponDetail != null && couponDetail!!.couponAmount != null) {
            itemPrice -= couponDetail!!.couponAmount!!.toInt()
        }
        return MathUtil.formatAmount(itemPrice.toDouble(), context)
    }

    /**
     * The lint suppression covers the getter's date formatting, which is delegated to
     * MathUtil.formateDate on the epoch-style orderDate.
     */
    @get:SuppressLint("SimpleDateFormat")
    val orderDate_2: String
        get() = MathUtil.formateDate(orderDate)

    /**
     * Recomputed on every access from the parsed track id through ORDER_STATUS.findById.
     */
    val currentOrderTrack: AppConstant.ORDER_STATUS
        get() = AppConstant.ORDER_STATUS.findById(currentOrderTrackId)

    /**
     * Only the exact, case-sensitive "Screenpro" maps to repair. "Dortavel", any other value and
     * null all fall through to sell.
     */
    val serviceType_2: Int
        get() {
        if (serviceType != null) {
            when (serviceType) {
                "Screenpro" -> return CommonConstant.SERVICE_TYPE_REPAIR
                "Dortavel" -> {
                }
                else -> {
                }
            }
        }
        return CommonConstant.SERVICE_TYPE_SELL
    }

    /**
     * Write order is the contract for the parcel constructor: each write here has a matching read
     * at the same position there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(changePaymentMode)
        dest.writeString(feedbackToken)
        dest.writeString(thankUMessage)
        dest.writeString(accountNo)
        dest.writeInt(orderReschedule)
        dest.writeString(orderId)
        dest.writeInt(orderMode)
        dest.writeString(deliveryMessage)
        dest.writeString(blockedMessage)
        dest.writeString(itemName)
        dest.writeInt(itemPrice)
        dest.writeInt(basePrice)
        dest.writeString(orderNumber)
        dest.writeLong(orderDate)
        dest.writeString(pickUpAddress)
        dest.writeString(orderStatus)
        dest.writeInt(orderCategory)
        dest.writeString(imageName)
        dest.writeString(scheduleDate)
        dest.writeString(paymentMode)
        // writeValue tags the type, so null is written distinctly and read back by readValue.
        dest.writeValue(paymentModeAmount)
        dest.writeString(serviceType)
        dest.writeInt(paymentStatus)
        dest.writeInt(orderCancel)
        dest.writeInt(currentOrderTrackId)
        dest.writeDouble(voucherAmount)
        dest.writeStringList(gadgetImages)
        dest.writeString(invoiceImageUrl)
        // Written as a typed list so the constructor can rebuild it with
        // VoucherDetailResponse.CREATOR.
        dest.writeTypedList(voucherCodeEncrypted)
        dest.writeParcelable(productDetailResponse, flags)
        dest.writeByte((if (isDortavelExpressOrder) 1 else 0).toByte())
        dest.writeParcelable(couponDetail, flags)
        dest.writeString(scheduledPickupSlotTime)
        dest.writeValue(scheduledPickupDateTime)
        dest.writeInt(isShowOtp)
        dest.writeString(udid)
    }

    class OrderDetailCoupon

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up
     * when it rebuilds an OrderDetailResponse. The ORDER_CATEGORY values are the numbers that
     * compareTo orders by.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailResponse> {
        val ORDER_CATEGORY_CURRENT = 1
        val ORDER_CATEGORY_PREVIOUS = 2
        val ORDER_CATEGORY_CANCELLED = 3

        override fun createFromParcel(parcel: Parcel): OrderDetailResponse {
            return OrderDetailResponse(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which Parcel fills in as it rebuilds
         * the elements.
         */
        override fun newArray(size: Int): Array<OrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
