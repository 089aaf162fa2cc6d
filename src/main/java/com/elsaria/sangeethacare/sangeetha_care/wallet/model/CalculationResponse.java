package com.elsaria.sangeethacare.sangeetha_care.wallet.model;

import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.Data;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the wallet super-cash calculation: status, message and the figures (current
 * price, super-cash discount, amount to pay) in calculationdata.
 */
public class CalculationResponse {

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	@SerializedName("calculationdata")
	private Data calculationdata;

	public boolean isStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public Data getCalculationdata() {
		return calculationdata;
	}
}
