/*
 * Gson fills this class from a coupon-history reply: a list of CouponHistroyItem entries plus a
 * server message and a status flag.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponHistory {

	/**
	 * The key is spelled coupon_histroy and must match the server's JSON exactly; if it differs,
	 * Gson leaves the list null.
	 */
	@SerializedName("coupon_histroy")
	private List<CouponHistroyItem> couponHistroy;

	@SerializedName("message")
	private String message;

	/**
	 * A reply without a status key leaves this at the default false.
	 */
	@SerializedName("status")
	private boolean status;

	public List<CouponHistroyItem> getCouponHistroy(){
		return couponHistroy;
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
