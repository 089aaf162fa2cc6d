/*
 * Top-level price lookup reply: Gson reads the nested item_details object into an ItemDetails and
 * also fills a message and a status flag.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import com.google.gson.annotations.SerializedName;

public class PriceDetailsResponse {

	@SerializedName("item_details")
	private ItemDetails itemDetails;

	@SerializedName("message")
	private String message;

	/**
	 * This is a primitive boolean, so a reply without a status key parses as false rather than
	 * null.
	 */
	@SerializedName("status")
	private boolean status;

	public ItemDetails getItemDetails() {
		return itemDetails;
	}

	public String getMessage() {
		return message;
	}

	public boolean isStatus() {
		return status;
	}

	public void setItemDetails(ItemDetails itemDetails) {
		this.itemDetails = itemDetails;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	/**
	 * Nests ItemDetails.toString inside quotes; a null itemDetails prints as null.
	 */
	@Override
	public String toString() {
		return
				"PriceDetailsResponse{" +
						"item_details = '" + itemDetails + '\'' +
						",message = '" + message + '\'' +
						",status = '" + status + '\'' +
						"}";
	}
}
