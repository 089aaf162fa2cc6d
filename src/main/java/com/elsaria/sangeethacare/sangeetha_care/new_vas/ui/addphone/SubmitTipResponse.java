/*
 * Holds a server reply about a submitted tip: the amount, the coupon code, its expiry date, a
 * message and a status flag. The SerializedName annotations map the snake_case JSON keys to these
 * fields when Gson parses the body.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone;

import com.google.gson.annotations.SerializedName;

public class SubmitTipResponse {

	@SerializedName("amount")
	private String amount;

	@SerializedName("coupon_code")
	private String couponCode;

	@SerializedName("expired_date")
	private String expiredDate;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public String getAmount(){
		return amount;
	}

	public String getCouponCode(){
		return couponCode;
	}

	public String getExpiredDate(){
		return expiredDate;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public void setCouponCode(String couponCode){
		this.couponCode = couponCode;
	}

	public void setExpiredDate(String expiredDate){
		this.expiredDate = expiredDate;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	@Override
 	public String toString(){
		// Prints only the coupon code, message and status. The amount and expiry date are not
		// included.
		return 
			"SubmitTipResponse{" + 
			"coupon_code = '" + couponCode + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
