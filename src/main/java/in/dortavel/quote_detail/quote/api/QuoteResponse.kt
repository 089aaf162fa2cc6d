/*
 * Models the quote details payload. Gson maps short JSON keys onto its fields, and Parcelable
 * support lets the whole quote, with its nested coupon, product, expiry and campaign objects, pass
 * between Android components. A few fields have no key and are set locally rather than taken from
 * the server response. writeToParcel and the parcel constructor form a strict pair: they must list
 * the same fields in the same order with matching read and write calls, and CREATOR sends
 * unparceling into that constructor.
 */
package `in`.dortavel.quote_detail.quote.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.cec.CecResponse
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.CommonConstant

class QuoteResponse : BaseResponse, Parcelable {
    /**
     * The setter is private, so outside this class only Gson's reflection sets this field. It is
     * not part of the parcel, so an unparceled copy leaves it null.
     */
    @SerializedName("pc")
    var pincode: String? = null
        private set

    /**
     * Stored as a byte to match the parcel's writeByte; it keeps CommonConstant.TRUE when the JSON
     * has no sc key.
     */
    @SerializedName("sc")
    var showCoupon: Byte = CommonConstant.TRUE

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
    var productSummaryGroup: MutableList<ProductSummaryGroup>? = null

    @SerializedName("qi")
    var queryId: String? = null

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
     * This field and the three below have no SerializedName, so Gson matches them by their own
     * field names; they are still written to the parcel.
     */
    var invoiceImage: String? = null
    var idProofImage: String? = null
    var deviceImageList: Array<String?>? = null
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

    /**
     * Also has no annotation, so Gson looks for a key spelled exactly like the field; it is
     * parceled just before campaignResponse.
     */
    var alteternateMobile: String? = null

    @SerializedName("cdd")
    var campaignResponse: CampaignResponse? = null

    constructor() : super()

    @Suppress("WARNINGS")
    constructor(parcel: Parcel) : super() {
        cecResponse = parcel.readParcelable(CecResponse::class.java.classLoader)
        // A boolean is stored as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        isImeiRequired = parcel.readByte() != 0.toByte()
        status = parcel.readInt()
        quoteId = parcel.readString()
        quoteAmount = parcel.readInt()
        // Pairs with writeTypedList, which writes a count first; a null list is written as -1 and
        // comes back null.
        productSummaryGroup = parcel.createTypedArrayList(ProductSummaryGroup.CREATOR)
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
        deviceImageList = parcel.createStringArray()
        couponAmount = parcel.readInt()
        couponDetail = parcel.readParcelable(CouponDetail::class.java.classLoader)
        expirationData = parcel.readParcelable<QuoteExpirationData>(QuoteExpirationData::class.java.classLoader)
        gradeName = parcel.readString()
        // writeValue tags the value's type, so a null score comes back as null rather than zero.
        gradeScore = parcel.readValue(Float::class.java.classLoader) as? Float
        imei = parcel.readString()
        alteternateMobile = parcel.readString()
        campaignResponse = parcel.readParcelable<CampaignResponse>(CampaignResponse::class.java.classLoader)
    }

    /**
     * Treats every quote response as valid, whatever the condition or strictness flag.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * The order of these writes sets the layout that the parcel constructor reads back.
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
        parcel.writeParcelable(campaignResponse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("WARNINGS")
    companion object CREATOR : Parcelable.Creator<QuoteResponse> {
        override fun createFromParcel(parcel: Parcel): QuoteResponse {
            return QuoteResponse(parcel)
        }

        override fun newArray(size: Int): Array<QuoteResponse?> {
            return arrayOfNulls(size)
        }
    }

}
