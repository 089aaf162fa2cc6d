/*
 * Wraps a gift reply: a status flag, the offers from offer_details, one coupon from
 * coupon_details, and a message.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone

import com.google.gson.annotations.SerializedName

data class GiftResponse(


    @SerializedName("status")
    val status: Boolean,

    @SerializedName("offer_details")
    val offerList: List<GiftOfferModel>,

    @SerializedName("coupon_details")
    val coupon: GiftCouponInfo,

    @SerializedName("message")
    val message: String,

    )
