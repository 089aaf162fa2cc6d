/*
 * Gson root object for the store-deals response: a status flag, a message, a main banner string
 * and a list of DataItem rows. Unlike the string flags in the nested items, status is a real
 * boolean, so it takes a JSON true or false and defaults to false when the key is absent.
 */
package com.elsaria.sangeethacare.m_commerce.model.storeDeals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StoreDeals{

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("main_banner")
	private String mainBanner;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<DataItem> getData(){
		return data;
	}

	public String getMainBanner(){
		return mainBanner;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}

	public void setData(List<DataItem> data) {
		this.data = data;
	}

	public void setMainBanner(String mainBanner) {
		this.mainBanner = mainBanner;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	/**
	 * Prints message before main_banner, which differs from the field order.
	 */
	@NotNull
	@Override
 	public String toString(){
		return 
			"StoreDeals{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",main_banner = '" + mainBanner + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
