/*
 * Maps a cash-on-delivery OTP reply with a payment option, a message and a success flag. Gson
 * leaves status at false when the key is missing, so an absent flag reads the same as a failure.
 */
package com.elsaria.sangeethacare.m_commerce.model.codOtp;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class CodOtp{
	@SerializedName("payment_option")
	private String paymentOption;
	@SerializedName("message")
	private String message;
	@SerializedName("status")
	private boolean status;

	public String getMessage(){
		return message;
	}

	public String getPaymentOption(){
		return paymentOption;
	}

	public boolean isStatus(){
		return status;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setPaymentOption(String paymentOption){
		this.paymentOption = paymentOption;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	@Override
	@NotNull
 	public String toString(){
		return 
			"CodOtp{" + 
			"payment_option = '" + paymentOption + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
