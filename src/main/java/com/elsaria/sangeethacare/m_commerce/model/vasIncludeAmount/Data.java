/*
 * Gson data holder for an amount breakdown: protection plan amount, product price and amount
 * payable. All three are kept as strings exactly as received, so any arithmetic needs parsing
 * first. The class neither computes nor relates the three values.
 */
package com.elsaria.sangeethacare.m_commerce.model.vasIncludeAmount;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("protection_plan_amount")
	private String protectionPlanAmount;

	@SerializedName("product_price")
	private String productPrice;

	@SerializedName("amount_payable")
	private String amountPayable;

	public String getAmountPayable(){
		return amountPayable;
	}

	public String getProductPrice(){
		return productPrice;
	}

	public String getProtectionPlanAmount(){
		return protectionPlanAmount;
	}

	public void setAmountPayable(String amountPayable) {
		this.amountPayable = amountPayable;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public void setProtectionPlanAmount(String protectionPlanAmount) {
		this.protectionPlanAmount = protectionPlanAmount;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"protection_plan_amount = '" + protectionPlanAmount + '\'' + 
			",product_price = '" + productPrice + '\'' + 
			",amount_payable = '" + amountPayable + '\'' + 
			"}";
		}
}
