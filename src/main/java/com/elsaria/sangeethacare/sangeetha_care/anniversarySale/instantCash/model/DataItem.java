/*
 * Pairs an offer name with its cashback, both kept as strings that Gson maps from the offer_name
 * and cashback JSON keys; toString prints them in that order.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("cashback")
	private String cashback;

	@SerializedName("offer_name")
	private String offerName;

	public String getCashback(){
		return cashback;
	}

	public String getOfferName(){
		return offerName;
	}

	public void setCashback(String cashback) {
		this.cashback = cashback;
	}

	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"offer_name = '" + offerName + '\'' + 
			",cashback = '" + cashback + '\'' + 
			"}";
		}
}
