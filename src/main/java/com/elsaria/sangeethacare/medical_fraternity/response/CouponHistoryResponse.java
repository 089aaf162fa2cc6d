/*
 * Gson-mapped body of a coupon history reply: the JSON "data" array becomes a list of
 * CouponHistroyItem, next to an "is_coupon_generated" flag, a message and a status.
 */
package com.elsaria.sangeethacare.medical_fraternity.response;

import com.google.gson.annotations.SerializedName;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponHistroyItem;

import java.util.List;

public class CouponHistoryResponse {

	/**
	 * Kept as the raw JSON string and never parsed to a boolean here, so callers compare its text
	 * themselves.
	 */
	@SerializedName("is_coupon_generated")
	private String isCouponGenerated;

	@SerializedName("data")
	private List<CouponHistroyItem> couponHistroy;

	@SerializedName("message")
	private String message;

	/**
	 * Primitive boolean, so a reply without a "status" key reads as false rather than null.
	 */
	@SerializedName("status")
	private boolean status;

	public List<CouponHistroyItem> getCouponHistroy(){
		return couponHistroy;
	}

	public String getIsCouponGenerated() {
		return isCouponGenerated;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}

	public void setCouponHistroy(List<CouponHistroyItem> couponHistroy) {
		this.couponHistroy = couponHistroy;
	}

	public void setIsCouponGenerated(String isCouponGenerated) {
		this.isCouponGenerated = isCouponGenerated;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"CouponHistory{" + 
			"coupon_histroy = '" + couponHistroy + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
