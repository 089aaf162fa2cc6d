/*
 * Holds a quote result that Gson fills from short JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor move the same seventeen
 * fields in one fixed order, so the two must always change together. Nested values such as product
 * details, coupon data and summary groups travel through their own CREATOR objects. The
 * productSummary getter flattens the summary groups into one list and sorts the items of each
 * group by priority along the way.
 */
package `in`.dortavel.calculator.api.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.cec.CecResponse
import `in`.dortavel.quote_detail.quote.api.PromotionalCouponData
import `in`.dortavel.quote_detail.quote.api.QuoteExpirationData
import `in`.dortavel.core.common.api.BaseResponse

import java.util.Collections

class CalcQuoteResponse : BaseResponse, Parcelable {
    @SerializedName("sc")
    var showCoupon = 1
    @SerializedName("cecResponse")
    var cecResponse: CecResponse? = null
    @SerializedName("qs")
    var status = 0
    @SerializedName("qid")
    var quoteId: String? = null
    @SerializedName("qa")
    var quoteAmount = 0
    @SerializedName("ps")
    var productSummaryGroup: List<ProductSummaryGroup>? = null
    @SerializedName("qi")
    var queryId: String? = null

    @SerializedName("siu")
    var showInvoiceUpload = 0
    @SerializedName("sis")
    var showImageScreen = 0
    @SerializedName("dium")
    var deviceUploadMessage: String? = null
    @SerializedName("prc")
    var promotionalCouponData: PromotionalCouponData? = null
    @SerializedName("pd")
    var productDetail: ProductDetail? = null
    /**
     * These three fields have no SerializedName, so Gson matches them by their Kotlin names.
     */
    var invoiceImage: String? = null
    var deviceImageList: Array<String>? = null
    var couponAmount = 0

    @SerializedName("cod")
    var couponDetail: CouponDetail? = null

    @SerializedName("qed")
    var expirationData: QuoteExpirationData? = null

    /**
     * The no-argument constructor lets the field initializers above run before Gson fills the
     * fields.
     */
    constructor()

    /**
     * Reads values in exactly the order writeToParcel writes them. showCoupon comes seventh here,
     * after queryId, rather than in declaration order, and any change on one side must be mirrored
     * on the other.
     */
    constructor(parcel: Parcel) : this() {
        cecResponse = parcel.readParcelable(CecResponse::class.java.classLoader)
        status = parcel.readInt()
        quoteId = parcel.readString()
        quoteAmount = parcel.readInt()
        productSummaryGroup = parcel.createTypedArrayList(ProductSummaryGroup.CREATOR)
        queryId = parcel.readString()
        showCoupon = parcel.readInt()
        showInvoiceUpload = parcel.readInt()
        showImageScreen = parcel.readInt()
        deviceUploadMessage = parcel.readString()
        promotionalCouponData = parcel.readParcelable(PromotionalCouponData::class.java.classLoader)
        productDetail = parcel.readParcelable(ProductDetail::class.java.classLoader)
        invoiceImage = parcel.readString()
        deviceImageList = parcel.createStringArray()
        couponAmount = parcel.readInt()
        couponDetail = parcel.readParcelable(CouponDetail::class.java.classLoader)
        expirationData = parcel.readParcelable(QuoteExpirationData::class.java.classLoader)
    }

    /**
     * True only for the value 1; 0, 2 or any other number means no device image screen.
     */
    val isDeviceImageRequired: Boolean
        get() = showImageScreen == 1
    val isInvoiceRequired: Boolean
        get() = showInvoiceUpload == 1

    fun isValid(condition: String?, isStrict: Boolean, partial: Boolean): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cecResponse, flags)
        parcel.writeInt(status)
        parcel.writeString(quoteId)
        parcel.writeInt(quoteAmount)
        parcel.writeTypedList(productSummaryGroup)
        parcel.writeString(queryId)
        parcel.writeInt(showCoupon)
        parcel.writeInt(showInvoiceUpload)
        parcel.writeInt(showImageScreen)
        parcel.writeString(deviceUploadMessage)
        parcel.writeParcelable(promotionalCouponData, flags)
        parcel.writeParcelable(productDetail, flags)
        parcel.writeString(invoiceImage)
        parcel.writeStringArray(deviceImageList)
        parcel.writeInt(couponAmount)
        parcel.writeParcelable(couponDetail, flags)
        parcel.writeParcelable(expirationData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Walks productSummaryGroup in order, sorts each group's list in place by ascending priority,
     * then appends it. Groups therefore keep their server order and only items inside a group are
     * reordered: groups with priorities [3, 1] and [2] give [1, 3, 2]. It throws if
     * productSummaryGroup or any group's list is null, and the cast needs a mutable list
     * underneath.
     */
    val productSummary: List<ProductSummaryItem>
        get() {
            val items: MutableList<ProductSummaryItem> = ArrayList()
            for (psg in productSummaryGroup!!) {
                val productSummary = psg.productSummary
                if (!productSummary!!.isEmpty()) {
                    Collections.sort(productSummary as MutableList<ProductSummaryItem>)
                }
                items.addAll(productSummary)
            }
            return items
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalcQuoteResponse> = object : Parcelable.Creator<CalcQuoteResponse> {
            override fun createFromParcel(parcel: Parcel): CalcQuoteResponse {
                return CalcQuoteResponse(parcel)
            }

            override fun newArray(size: Int): Array<CalcQuoteResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
