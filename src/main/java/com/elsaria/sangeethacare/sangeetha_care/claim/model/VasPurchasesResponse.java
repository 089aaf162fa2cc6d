/*
 * Holds the purchase-history reply, which Gson fills from the JSON keys named on each field: a
 * message, a status flag and a list of VasPurchaseItem entries.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VasPurchasesResponse{

	@SerializedName("message")
	@Expose

	private String message;

	/**
	 * Stays null, not an empty list, when the reply has no purchasehistory key.
	 */
	@SerializedName("purchasehistory")
	@Expose
	private List<VasPurchaseItem> purchasehistory = null;

	/**
	 * This is a boxed Boolean, so it is null when the status key is absent, and unboxing
	 * getStatus() into a boolean then throws a NullPointerException.
	 */
	@SerializedName("status")
	@Expose
	private Boolean status;

	public String getMessage(){
		return message;
	}

	public List<VasPurchaseItem> getPurchasehistory(){
		return purchasehistory;
	}

	public Boolean getStatus(){
		return status;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setPurchasehistory(List<VasPurchaseItem> purchasehistory){
		this.purchasehistory = purchasehistory;
	}

	public void setStatus(Boolean status){
		this.status = status;
	}

}
