/*
 * Gson maps a JSON object with snake_case keys onto these fields through @SerializedName. Renaming
 * a Java field therefore leaves parsing unchanged, while changing an annotation string changes
 * which key is read. Two make, model and price sets sit side by side with a final price and a
 * percentage.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import com.google.gson.annotations.SerializedName;

public class ItemDetails {

	/**
	 * Unlike the other values this is an int, so a missing final_price key leaves it at 0, and a
	 * zero price cannot be told apart from an absent one.
	 */
	@SerializedName("final_price")
	private int finalPrice;

	@SerializedName("make_1")
	private String make1;

	@SerializedName("make_2")
	private String make2;

	@SerializedName("model_1")
	private String model1;

	@SerializedName("model_2")
	private String model2;

	@SerializedName("percentage")
	private String percentage;

	/**
	 * The prices and the percentage are kept as text and must be parsed before they can be
	 * compared with finalPrice.
	 */
	@SerializedName("price_1")
	private String price1;

	@SerializedName("price_2")
	private String price2;

	public int getFinalPrice() {
		return finalPrice;
	}

	public String getMake1() {
		return make1;
	}

	public String getMake2() {
		return make2;
	}

	public String getModel1() {
		return model1;
	}

	public String getModel2() {
		return model2;
	}

	public String getPercentage() {
		return percentage;
	}

	public String getPrice1() {
		return price1;
	}

	public String getPrice2() {
		return price2;
	}

	public void setFinalPrice(int finalPrice) {
		this.finalPrice = finalPrice;
	}

	public void setMake1(String make1) {
		this.make1 = make1;
	}

	public void setMake2(String make2) {
		this.make2 = make2;
	}

	public void setModel1(String model1) {
		this.model1 = model1;
	}

	public void setModel2(String model2) {
		this.model2 = model2;
	}

	public void setPercentage(String percentage) {
		this.percentage = percentage;
	}

	public void setPrice1(String price1) {
		this.price1 = price1;
	}

	public void setPrice2(String price2) {
		this.price2 = price2;
	}

	/**
	 * Labels each value with its JSON key for logging, in an order that differs from the
	 * declarations.
	 */
	@Override
	public String toString() {
		return
				"ItemDetails{" +
						"price_1 = '" + price1 + '\'' +
						",price_2 = '" + price2 + '\'' +
						",final_price = '" + finalPrice + '\'' +
						",percentage = '" + percentage + '\'' +
						",make_2 = '" + make2 + '\'' +
						",make_1 = '" + make1 + '\'' +
						",model_1 = '" + model1 + '\'' +
						",model_2 = '" + model2 + '\'' +
						"}";
	}
}
