package com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the product-type list: status, message and the types.
 */
public class ProductTypeResponse {

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private List<ProductTypeData> data;

	public boolean isStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public List<ProductTypeData> getData() {
		return data;
	}
}
