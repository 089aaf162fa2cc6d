/*
 * One offer for a product, with its name and id as Strings, read by Gson from the product_offers
 * array held by Data.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class ProductOffersItem {

	@SerializedName("offer_name")
	private String offerName;

	@SerializedName("id")
	private String id;




	public String getId(){
		return id;
	}

	public String getOfferName(){
		return offerName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}

	/**
	 * Prints id before offer_name, the reverse of field order, using the JSON key names as labels.
	 */
	@NotNull
	@Override
 	public String toString(){
		return 
			"ProductOffersItem{" + 
			"id = '" + id + '\'' + 
			",offer_name = '" + offerName + '\'' + 
			"}";
		}
}
