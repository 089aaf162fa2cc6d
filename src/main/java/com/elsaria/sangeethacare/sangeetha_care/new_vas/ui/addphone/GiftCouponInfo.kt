/*
 * Gson model that pairs a coupon code and its expiry string with a message.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone

import com.google.gson.annotations.SerializedName

data class GiftCouponInfo(
    @SerializedName("coupon_code")
    val couponCode: String,
    @SerializedName("expired_at")
    val expiredAt: String,
    @SerializedName("message")
    val message: String
)
