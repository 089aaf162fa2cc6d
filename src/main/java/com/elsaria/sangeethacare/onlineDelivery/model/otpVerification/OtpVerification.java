/*
 * Holds a parsed OTP verification response: Gson fills the amount paid, the message and the
 * success flag from the JSON keys in the annotations, and the accessors just expose them.
 */
package com.elsaria.sangeethacare.onlineDelivery.model.otpVerification;

import com.google.gson.annotations.SerializedName;

public class OtpVerification{

	@SerializedName("amount_paid")
	private String amountPaid;

	@SerializedName("message")
	private String message;

	/**
	 * A primitive, so if the key is absent the flag stays false.
	 */
	@SerializedName("status")
	private boolean status;

	public String getAmountPaid(){
		return amountPaid;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}

	public void setAmountPaid(String amountPaid){
		this.amountPaid = amountPaid;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"OtpVerification{" + 
			"amount_paid = '" + amountPaid + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
