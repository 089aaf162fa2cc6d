/*
 * Holds one store record as Gson fills it from JSON, each field bound to its snake_case key by
 * SerializedName, with plain getters and setters to read and change it.
 */
package com.elsaria.sangeethacare.employee.empAudit.model;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("make_id")
	private String makeID;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("store_id")
	private String storeId;

	@SerializedName("store_code")
	private String storeCode;

	@SerializedName("make_name")
	private String makeName;

	public String getMakeID(){
		return makeID;
	}

	public String getMakeName() {
		return makeName;
	}

	public String getStoreCode(){
		return storeCode;
	}

	public String getStoreId(){
		return storeId;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setMakeID(String makeID) {
		this.makeID = makeID;
	}

	public void setMakeName(String makeName) {
		this.makeName = makeName;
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

	/**
	 * Prints only the three store fields, so the make id and make name never show up in this text.
	 */
	@Override
	public String toString(){
		return "DataItem{" +
				"store_id = '" + storeId + '\'' +
				",store_code = '" + storeCode + '\'' +
				",store_name = '" + storeName + '\'' +
				"}";
		}
}
