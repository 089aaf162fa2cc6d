package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of api-vas-form: which claim form a pack opens (data: "AB", "DP", "TP" or "TP_STEP2"),
 * the claim category the form passes on, the step-1 claim id for "TP_STEP2", and a message when
 * the status is false.
 */
public class VasFormType {

	@SerializedName("status")
	private boolean status;

	@SerializedName("data")
	private String data;

	@SerializedName("category")
	private String category;

	@SerializedName("message")
	private String message;

	@SerializedName("claim_id")
	private String claimId;

	public boolean isStatus(){
		return status;
	}

	public String getData(){
		return data;
	}

	public String getCategory(){
		return category;
	}

	public String getMessage(){
		return message;
	}

	public String getClaimId(){
		return claimId;
	}
}
