/*
 * Holds the inputs of a pickup-scheduling call as mutable properties, and Gson writes each one
 * under the short key in its @SerializedName. Renaming a Kotlin property leaves the wire key
 * unchanged, but editing an annotation changes it. Every property has a default, so a caller sets
 * only the fields that apply.
 */
package `in`.dortavel.order_creation.pickup_schedule.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseRequest
import `in`.dortavel.core.util.CommonConstant

class SchedulePickupRequest : BaseRequest() {

    /**
     * Defaults to CommonConstant.SERVICE_TYPE_SELL unless the caller sets it.
     */
    @SerializedName("srt")
    var serviceType: Int = CommonConstant.SERVICE_TYPE_SELL

    /**
     * Nullable, unlike addressId and pickupType, which default to 0, so an unset slot stays
     * distinct from slot 0.
     */
    @SerializedName("sid")
    var slotId: Int? = null

    @SerializedName("pt")
    var pickupType: Int = 0

    @SerializedName("aid")
    var addressId: Int = 0

    @SerializedName("ccn")
    var customerCallNow: Int = 0

    @SerializedName("dl")
    var datemilli: Long? = null

    @SerializedName("bdimg")
    var deviceImages: Array<String>? = null

    @SerializedName("ea")
    var emailAddress: String? = null

    @SerializedName("gclid")
    var gclid: String? = null

    @SerializedName("idu")
    var idImage: String? = null

    @SerializedName("imei")
    var imei: String? = null

    @SerializedName("invu")
    var invoiceImage: String? = null

    /**
     * Written as a JSON boolean, whereas newDateFormat below goes out as a number.
     */
    @SerializedName("iceo")
    var isExpress: Boolean = false

    @SerializedName("_d")
    var leadStatus: Int = 0

    @SerializedName("rf")
    var referral: String? = null

    @SerializedName("cpid")
    var accountId: String? = null

    @SerializedName("ucgn")
    var utmCampaign: String? = null

    @SerializedName("uctnt")
    var utmContent: String? = null

    @SerializedName("umdm")
    var utmMedium: String? = null

    @SerializedName("usrc")
    var utmSource: String? = null

    @SerializedName("utrm")
    var utmTerm: String? = null

    @SerializedName("vid")
    var vendorId: Int? = null

    /**
     * Typed as Byte with default CommonConstant.TRUE, so Gson sends a numeric value rather than
     * true or false.
     */
    @SerializedName("ndf")
    var newDateFormat: Byte = CommonConstant.TRUE

    @SerializedName("qid")
    var queryId: String? = null

}
