package com.elsaria.sangeethacare.sangeetha_care.wallet.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a generated wallet super-cash coupon: status, message and the APX coupon code.
 */
public class GenerateCouponResponse {

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	@SerializedName("apx_coupon_code")
	private String apxCouponCode;

	public boolean isStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public String getApxCouponCode() {
		return apxCouponCode;
	}
}
