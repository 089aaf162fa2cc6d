/*
 * Holds one past gift coupon record, which Gson maps from the snake_case JSON keys. The dates and
 * the status stay strings, so any parsing is left to the caller. Gson sets fields by reflection,
 * so a missing key can leave a property null.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone

import com.google.gson.annotations.SerializedName

data class GiftCouponHistory(

    @SerializedName("store_code")
    val storeCode: String,
    @SerializedName("model_name")
    val modelName: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("coupon_code")
    val couponCode: String,
    @SerializedName("coupon_status")
    val couponStatus: String,
    @SerializedName("used_invoice_no")
    val usedInvoiceNo: String,
    @SerializedName("used_invoice_date")
    val usedInvoiceDate: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("expired_at")
    val expiredAt: String

)
