/*
 * Gson wrapper for a coupon history reply: a status flag, a message, and the records found under
 * the JSON key coupon_histroy.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone

import com.google.gson.annotations.SerializedName

data class GiftHistoryResponse(

    @SerializedName("status")
    val status: Boolean,
    @SerializedName("coupon_histroy")
    val couponDetails: List<GiftCouponHistory>,
    @SerializedName("message")
    val message: String

)
