package com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one product type: its id and name.
 */
public class ProductTypeData {

	@SerializedName("id")
	private String id;

	@SerializedName("product_name")
	private String productName;

	public String getId() {
		return id;
	}

	public String getProductName() {
		return productName;
	}
}
