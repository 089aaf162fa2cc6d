package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the coupon check: status is true when the customer already holds coupons, which
 * are listed in data.
 */
public class CheckCouponCode {

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private List<DataItem> data;

	public boolean isStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public List<DataItem> getData() {
		return data;
	}
}
