/*
 * Gson-mapped summary carried in the history response's data object: supercash_amount as an int,
 * and make and postcash_amount as unparsed strings.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("supercash_amount")
	private int supercashAmount;

	@SerializedName("make")
	private String make;

	@SerializedName("postcash_amount")
	private String postcashAmount;

	public String getMake() {
		return make;
	}

	public String getPostcashAmount() {
		return postcashAmount;
	}

	public int getSupercashAmount() {
		return supercashAmount;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public void setPostcashAmount(String postcashAmount) {
		this.postcashAmount = postcashAmount;
	}

	public void setSupercashAmount(int supercashAmount) {
		this.supercashAmount = supercashAmount;
	}

	@Override
	public String toString() {
		return 
			"Data{" + 
			"supercash_amount = '" + supercashAmount + '\'' + 
			",make = '" + make + '\'' + 
			",postcash_amount = '" + postcashAmount + '\'' + 
			"}";
		}
}
