/*
 * Gson-mapped super-cash amount breakdown. total_amount is read as an int, while
 * supercash_discount and current_price stay strings, so callers must parse those before any
 * arithmetic.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("total_amount")
	private int totalAmount;

	@SerializedName("supercash_discount")
	private String supercashDiscount;

	@SerializedName("current_price")
	private String currentPrice;

	public String getCurrentPrice() {
		return currentPrice;
	}

	public String getSupercashDiscount() {
		return supercashDiscount;
	}

	public int getTotalAmount() {
		return totalAmount;
	}

	public void setCurrentPrice(String currentPrice) {
		this.currentPrice = currentPrice;
	}

	public void setSupercashDiscount(String supercashDiscount) {
		this.supercashDiscount = supercashDiscount;
	}

	public void setTotalAmount(int totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Override
	public String toString() {
		return 
			"Data{" + 
			"total_amount = '" + totalAmount + '\'' + 
			",supercash_discount = '" + supercashDiscount + '\'' + 
			",current_price = '" + currentPrice + '\'' + 
			"}";
		}
}
