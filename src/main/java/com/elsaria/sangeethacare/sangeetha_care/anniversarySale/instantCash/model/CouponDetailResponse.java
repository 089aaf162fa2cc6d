package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the customer's current instant-cash coupon: status, message and the coupon.
 */
public class CouponDetailResponse {

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private CouponData data;

	public boolean isStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public CouponData getData() {
		return data;
	}
}
