/*
 * Holds the answer to a super-cash coupon request, filled by Gson from status, message and
 * apx_coupon_code.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a generated super-cash coupon: status, message and the APX coupon code.
 */
public class CouponCodeResponse {

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	/**
	 * The coupon code is a top-level key, not nested in a data object.
	 */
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

	/**
	 * The setters let code build or change an answer by hand; Gson fills the fields directly, not
	 * through them.
	 */
	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setApxCouponCode(String apxCouponCode) {
		this.apxCouponCode = apxCouponCode;
	}
}
