/*
 * Gson maps a claim-amount JSON response onto this plain holder, which keeps every amount as an
 * unparsed string next to a boolean status flag and a message. Setters and getters only read or
 * write the fields, and toString reports them under their JSON key names.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim.model;

import com.google.gson.annotations.SerializedName;

public class ClaimAmountResponse {

	/**
	 * The JSON key "final" is a reserved word in Java, so the field takes another name and the
	 * annotation maps it.
	 */
	@SerializedName("final")
	private String finalAmount;

	@SerializedName("discount")
	private String discount;

	@SerializedName("handset_value")
	private String handsetValue;

	/**
	 * A primitive boolean, so a response without this key leaves status false.
	 */
	@SerializedName("status")
	private boolean status;

	@SerializedName("cashback")
	private String cashback;

	@SerializedName("message")
	private String message;

	public String getCashback(){
		return cashback;
	}

	public String getDiscount(){
		return discount;
	}

	public String getFinalAmount() {
		return finalAmount;
	}

	public String getHandsetValue() {
		return handsetValue;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus() {
		return status;
	}

	public void setCashback(String cashback) {
		this.cashback = cashback;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setFinalAmount(String finalAmount) {
		this.finalAmount = finalAmount;
	}

	public void setHandsetValue(String handsetValue) {
		this.handsetValue = handsetValue;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@Override
	public String toString(){
		// Labels use the JSON keys rather than the field names, and the order differs from the
		// declarations.
		return
				"ClaimAmountResponse{" +
						"final = '" + finalAmount + '\'' +
						",discount = '" + discount + '\'' +
						",handset_value = '" + handsetValue + '\'' +
						",message = '" + message + '\'' +
						",status = '" + status + '\'' +
						",cashback = '" + cashback + '\'' +
						"}";
	}
}
