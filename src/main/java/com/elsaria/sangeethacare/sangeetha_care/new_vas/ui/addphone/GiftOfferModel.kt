/*
 * Holds one gift offer as Gson decodes it, with each property bound to a snake_case JSON key
 * through @SerializedName, so renaming a Kotlin property keeps the mapping while editing a key
 * string breaks it.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone

import com.google.gson.annotations.SerializedName

/**
 * Dates, colors and menu_show stay raw strings here, so any parsing or conversion happens in the
 * code that reads them.
 */
data class GiftOfferModel(

    @SerializedName("offer_id")
    val offerID: String,


    @SerializedName("offer_name")
    val offerName: String,

    @SerializedName("start_date")
    val startDate: String,

    @SerializedName("end_date")
    val endDate: String,

    @SerializedName("offer_notes")
    val offerNotes: String,

    @SerializedName("offer_banner")
    val offerBanner: String,

    @SerializedName("offer_coupon_bg")
    val offerCouponBg: String,

    @SerializedName("offer_icon")
    val offerIcon: String,

    @SerializedName("menu_show")
    val menuShow: String,

    @SerializedName("model_color")
    val modelColor: String,

    @SerializedName("date_color")
    val dateColor: String,

    @SerializedName("coupon_text_color")
    val couponTextColor: String,

    @SerializedName("coupon_color")
    val couponColor: String,

    @SerializedName("status_color")
    val statusColor: String,


)
