/*
 * One highlight line for a product, its text and id as Strings, filled by Gson from the
 * product_highlights array that Data holds.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class ProductHighlightsItem {

	@SerializedName("highlight_value")
	private String highlightValue;

	@SerializedName("id")
	private String id;



	public String getHighlightValue(){
		return highlightValue;
	}

	public String getId(){
		return id;
	}

	public void setHighlightValue(String highlightValue) {
		this.highlightValue = highlightValue;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Prints the JSON key names as labels, with highlight_value first.
	 */
	@NotNull
	@Override
 	public String toString(){
		return 
			"ProductHighlightsItem{" + 
			"highlight_value = '" + highlightValue + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
