package com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the store list: status, message and the stores (id, store_code, store_name).
 */
public class StoreResponse {

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private List<StoreDataItem> storeData;

	public boolean isStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public List<StoreDataItem> getStoreData() {
		return storeData;
	}
}
