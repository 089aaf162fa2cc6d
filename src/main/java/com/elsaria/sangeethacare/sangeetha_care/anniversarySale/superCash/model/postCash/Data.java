/*
 * Holds one make and its post-cash amount as Gson reads them from the JSON keys make and
 * postcash_amount, both kept as plain text, with a toString that echoes those key names.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.postCash;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("make")
	private String make;

	@SerializedName("postcash_amount")
	private String postcashAmount;

	public String getMake(){
		return make;
	}

	public String getPostcashAmount(){
		return postcashAmount;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public void setPostcashAmount(String postcashAmount) {
		this.postcashAmount = postcashAmount;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"make = '" + make + '\'' + 
			",postcash_amount = '" + postcashAmount + '\'' + 
			"}";
		}
}
