/*
 * Describes one store as decoded by Gson. It maps the snake_case JSON keys store_address,
 * store_code, store_mobile and store_name onto plain string fields, which are read and written
 * through getters and setters.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo;

import com.google.gson.annotations.SerializedName;

public class StoreListItem {

	@SerializedName("store_address")
	private String storeAddress;

	@SerializedName("store_code")
	private String storeCode;

	@SerializedName("store_mobile")
	private String storeMobile;

	@SerializedName("store_name")
	private String storeName;

	public String getStoreAddress(){
		return storeAddress;
	}

	public String getStoreCode(){
		return storeCode;
	}

	public String getStoreMobile(){
		return storeMobile;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setStoreAddress(String storeAddress) {
		this.storeAddress = storeAddress;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public void setStoreMobile(String storeMobile) {
		this.storeMobile = storeMobile;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	@Override
	public String toString() {
		// Lists the fields in a different order from their declaration, with the code first and
		// the address last, and uses the JSON key names as labels.
		return "StoreListItem{" +
				"store_code = '" + storeCode + '\'' +
				",store_mobile = '" + storeMobile + '\'' +
				",store_name = '" + storeName + '\'' +
				",store_address = '" + storeAddress + '\'' +
				"}";
	}
}
