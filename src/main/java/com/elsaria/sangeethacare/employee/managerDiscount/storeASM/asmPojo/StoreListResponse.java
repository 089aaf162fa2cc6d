/*
 * Wraps the store list reply from the server. Gson maps store_list to a list of StoreListItem
 * entries, alongside a message string and a status flag.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreListResponse{

	/**
	 * Stays null, not empty, when the JSON has no store_list key, because Gson leaves absent
	 * fields unset.
	 */
	@SerializedName("store_list")
	private List<StoreListItem> storeList;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public String getMessage(){
		return message;
	}

	public List<StoreListItem> getStoreList(){
		return storeList;
	}

	public boolean isStatus(){
		return status;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	public void setStoreList(List<StoreListItem> storeList){
		this.storeList = storeList;
	}

	@Override
 	public String toString(){
		return 
			"StoreListResponse{" + 
			"store_list = '" + storeList + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
