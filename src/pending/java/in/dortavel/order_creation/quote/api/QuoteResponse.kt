/*
 * Holds one quote as returned by getQuote: ids, status and amount, product summary groups, coupon,
 * promotion and expiry data, upload and payment-offer flags, device grade and IMEI. Gson fills the
 * annotated fields from their keys. The object is passed on as a Parcelable, and its Parcel
 * constructor must read every field in exactly the order, and with the same kind of call, that
 * writeToParcel uses, since a Parcel stores no field names.
 */
package `in`.dortavel.order_creation.quote.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.cec.CecResponse
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.CommonConstant

class QuoteResponse : BaseResponse, Parcelable {

    @SerializedName("cecResponse")
    var cecResponse: CecResponse? = null

    @SerializedName("iir")
    var isImeiRequired: Boolean = false

    @SerializedName("qs")
    var status: Int = 0

    @SerializedName("qid")
    var quoteId: String? = null

    @SerializedName("qa")
    var quoteAmount: Int = 0

    @SerializedName("ps")
    var productSummaryGroup: List<ProductSummaryGroup>? = null

    @SerializedName("qi")
    var queryId: String? = null

    /**
     * Gson builds the object through the no-argument constructor, so when this key is absent
     * showCoupon keeps the CommonConstant.TRUE default.
     */
    @SerializedName("sc")
    var showCoupon: Byte = CommonConstant.TRUE

    @SerializedName("siu")
    var showInvoiceUpload: Int = 0

    @SerializedName("sidu")
    var showIDUpload: Int = 0

    @SerializedName("sis")
    var showImageScreen: Int = 0

    @SerializedName("dium")
    var deviceUploadMessage: String? = null

    @SerializedName("prc")
    var promotionalCouponData: PromotionalCouponData? = null

    @SerializedName("pos")
    var showPaymentOffers: Int = 0

    @SerializedName("pd")
    var productDetail: ProductDetail? = null

    /**
     * Without SerializedName, Gson maps this field under its Kotlin name; the same holds for
     * idProofImage, deviceImageList, couponAmount and alteternateMobile.
     */
    var invoiceImage: String? = null

    var idProofImage: String? = null

    var deviceImageList: Array<String>? = null

    var couponAmount: Int = 0

    @SerializedName("cod")
    var couponDetail: CouponDetail? = null

    @SerializedName("qed")
    var expirationData: QuoteExpirationData? = null

    @SerializedName("gd")
    var gradeName: String? = null

    @SerializedName("ger")
    var gradeScore: Float? = null

    @SerializedName("imei")
    var imei: String? = null

    var alteternateMobile: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        // readParcelable needs the class loader of the concrete type, and a null written by
        // writeParcelable comes back as null.
        cecResponse = parcel.readParcelable(CecResponse::class.java.classLoader)
        // The Boolean crosses the Parcel as a byte: writeToParcel writes 1 for true and 0 for
        // false, and any non-zero byte reads back as true.
        isImeiRequired = parcel.readByte() != 0.toByte()
        status = parcel.readInt()
        quoteId = parcel.readString()
        quoteAmount = parcel.readInt()
        productSummaryGroup = parcel.createTypedArrayList(ProductSummaryGroup)
        queryId = parcel.readString()
        showCoupon = parcel.readByte()
        showInvoiceUpload = parcel.readInt()
        showIDUpload = parcel.readInt()
        showImageScreen = parcel.readInt()
        deviceUploadMessage = parcel.readString()
        promotionalCouponData = parcel.readParcelable(PromotionalCouponData::class.java.classLoader)
        showPaymentOffers = parcel.readInt()
        productDetail = parcel.readParcelable(ProductDetail::class.java.classLoader)
        invoiceImage = parcel.readString()
        idProofImage = parcel.readString()
        // createStringArray returns null when writeStringArray was given null, so a missing
        // deviceImageList stays null.
        deviceImageList = parcel.createStringArray()
        couponAmount = parcel.readInt()
        couponDetail = parcel.readParcelable(CouponDetail::class.java.classLoader)
        expirationData = parcel.readParcelable(QuoteExpirationData::class.java.classLoader)
        gradeName = parcel.readString()
        // gradeScore is a nullable Float, so it goes through writeValue and readValue with a type
        // tag, and the as? cast yields null when null was written.
        gradeScore = parcel.readValue(Float::class.java.classLoader) as? Float
        imei = parcel.readString()
        alteternateMobile = parcel.readString()
    }

    /**
     * Accepts every response, whatever the condition or strictness.
     */
    override fun isValid(condition: String?, isStrict: Boolean) = true

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a field means writing it here and reading it in the Parcel constructor at the same
     * position; otherwise every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cecResponse, flags)
        parcel.writeByte(if (isImeiRequired) 1 else 0)
        parcel.writeInt(status)
        parcel.writeString(quoteId)
        parcel.writeInt(quoteAmount)
        parcel.writeTypedList(productSummaryGroup)
        parcel.writeString(queryId)
        parcel.writeByte(showCoupon)
        parcel.writeInt(showInvoiceUpload)
        parcel.writeInt(showIDUpload)
        parcel.writeInt(showImageScreen)
        parcel.writeString(deviceUploadMessage)
        parcel.writeParcelable(promotionalCouponData, flags)
        parcel.writeInt(showPaymentOffers)
        parcel.writeParcelable(productDetail, flags)
        parcel.writeString(invoiceImage)
        parcel.writeString(idProofImage)
        parcel.writeStringArray(deviceImageList)
        parcel.writeInt(couponAmount)
        parcel.writeParcelable(couponDetail, flags)
        parcel.writeParcelable(expirationData, flags)
        parcel.writeString(gradeName)
        parcel.writeValue(gradeScore)
        parcel.writeString(imei)
        parcel.writeString(alteternateMobile)

    }


    companion object CREATOR : Parcelable.Creator<QuoteResponse> {
        override fun createFromParcel(parcel: Parcel) = QuoteResponse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<QuoteResponse>(size)
    }

}
