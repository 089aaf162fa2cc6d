/*
 * Gson fills this class from one store entry, reading its id, store code and display name as
 * strings.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model;

import com.google.gson.annotations.SerializedName;

public class StoreDataItem {

	/**
	 * Gson fills storeId from the plain id key. toString labels it store_id, which is not the JSON
	 * key.
	 */
	@SerializedName("id")
	private String storeId;

	@SerializedName("store_code")
	private String storeCode;

	@SerializedName("store_name")
	private String storeName;

	public String getStoreCode(){
		return storeCode;
	}

	public String getStoreId(){
		return storeId;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	@Override
 	public String toString(){
		return 
			"StoreDataItem{" + 
			"store_id = '" + storeId + '\'' + 
			",store_code = '" + storeCode + '\'' + 
			",store_name = '" + storeName + '\'' + 
			"}";
		}
}
