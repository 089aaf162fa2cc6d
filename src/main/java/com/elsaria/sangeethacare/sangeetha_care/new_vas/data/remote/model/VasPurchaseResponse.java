/*
 * Gson target for a purchase-list reply: a status flag, a message and the "data" array read as
 * PurchaseDataItem entries.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VasPurchaseResponse {

	/**
	 * Declared as ArrayList, so Gson builds that type directly; the list is null when the data key
	 * is missing and empty for an empty array.
	 */
	@SerializedName("data")
	private ArrayList<PurchaseDataItem> purchaseDataItems;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public String getMessage(){
		return message;
	}

	public ArrayList<PurchaseDataItem> getPurchasedata(){
		return purchaseDataItems;
	}

	public boolean isStatus(){
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPurchasedata(ArrayList<PurchaseDataItem> purchaseDataItems) {
		this.purchaseDataItems = purchaseDataItems;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"PurchaseResponse{" + 
			"purchasedata = '" + purchaseDataItems + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
