/*
 * Gson fills this class from the reply to a coupon request: the issued code, its amount, two date
 * strings, a server message and a success flag.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model;

import com.google.gson.annotations.SerializedName;

public class CouponResponse {

	public String getCouponCode() {
		return couponCode;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public String getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(String couponAmount) {
		this.couponAmount = couponAmount;
	}

	public String getCouponValidity() {
		return couponValidity;
	}

	public void setCouponValidity(String couponValidity) {
		this.couponValidity = couponValidity;
	}

	public String getCouponExpires() {
		return couponExpires;
	}

	public void setCouponExpires(String couponExpires) {
		this.couponExpires = couponExpires;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@SerializedName("coupon_code")
	private String couponCode;

	@SerializedName("amount")
	private String couponAmount;

	/**
	 * The field named couponValidity is filled from the expired_at key.
	 */
	@SerializedName("expired_at")
	private String couponValidity;

	/**
	 * The field named couponExpires is filled from valid_till. Callers must go by these keys, not
	 * the field names, when choosing which date to show.
	 */
	@SerializedName("valid_till")
	private String couponExpires;

	@SerializedName("message")
	private String message;

	/**
	 * If the status key is absent, the flag stays false.
	 */
	@SerializedName("status")
	private boolean status;

 	@Override
	public String toString(){
		return 
			"CouponResponse{" +
				"couponCode='" + couponCode + '\'' +
				", couponAmount='" + couponAmount + '\'' +
				", couponValidity='" + couponValidity + '\'' +
				", couponExpires='" + couponExpires + '\'' +
				", message='" + message + '\'' +
				", status=" + status +
			'}';
		}
}
