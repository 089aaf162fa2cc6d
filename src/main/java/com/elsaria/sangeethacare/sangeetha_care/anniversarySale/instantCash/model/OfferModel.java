package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the instant-cash offers for a model: status, message and the offer's id and each of its cashbacks (name and amount).
 */
public class OfferModel {

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	@SerializedName("offer_id")
	private String offerId;

	@SerializedName("data")
	private List<DataItem> data;

	public boolean isStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	/** The offer a coupon for this model is issued under. */
	public String getOfferId() {
		return offerId;
	}

	public List<DataItem> getData() {
		return data;
	}
}
