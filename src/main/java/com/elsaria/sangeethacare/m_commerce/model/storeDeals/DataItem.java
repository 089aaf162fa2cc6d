/*
 * Gson data holder for one row of the store-deals "data" array: a list of ImageDataItem entries
 * plus a row-layout flag.
 */
package com.elsaria.sangeethacare.m_commerce.model.storeDeals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DataItem{

	@SerializedName("image_data")
	private List<ImageDataItem> imageData;

	/**
	 * Kept as a String, not a boolean, so callers compare text. Gson leaves it null when the key
	 * is absent from the JSON.
	 */
	@SerializedName("is_single_row")
	private String isSingleRow;

	public List<ImageDataItem> getImageData(){
		return imageData;
	}

	public String getIsSingleRow(){
		return isSingleRow;
	}

	public void setImageData(List<ImageDataItem> imageData) {
		this.imageData = imageData;
	}

	public void setIsSingleRow(String isSingleRow) {
		this.isSingleRow = isSingleRow;
	}

	@NotNull
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"image_data = '" + imageData + '\'' + 
			",is_single_row = '" + isSingleRow + '\'' + 
			"}";
		}
}
