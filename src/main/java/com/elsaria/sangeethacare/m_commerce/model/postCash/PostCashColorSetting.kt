/*
 * Gson model that maps fifteen snake_case JSON keys onto camelCase String properties through
 * @SerializedName.
 */
package com.elsaria.sangeethacare.m_commerce.model.postCash

import com.google.gson.annotations.SerializedName

/**
 * Being private, the class is visible only inside this file.
 */
private data class PostCashColorSetting(
    @SerializedName("offer_banner") val offerBanner: String,
    @SerializedName("offer_bg") val offerBg: String,
    @SerializedName("offer_coupon_bg") val offerCouponBg: String,
    @SerializedName("offer_top_bg") val offerTopBg: String,
    @SerializedName("offer_icon") val offerIcon: String,
    @SerializedName("field_color") val fieldColor: String,
    @SerializedName("button_text_color") val buttonTextColor: String,
    @SerializedName("button_bg_color") val buttonBgColor: String,
    @SerializedName("history_bg_color") val historyBgColor: String,
    @SerializedName("model_color") val modelColor: String,
    @SerializedName("date_color") val dateColor: String,
    @SerializedName("coupon_text_color") val couponTextColor: String,
    @SerializedName("coupon_color") val couponColor: String,
    @SerializedName("amount_color") val amountColor: String,
    @SerializedName("status_color") val statusColor: String,
)
