package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the super-cash calculation: status, message and the amounts in data.
 */
public class SuperCashResponse {

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private Data data;

	public boolean isStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public Data getData() {
		return data;
	}
}
