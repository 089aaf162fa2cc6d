/*
 * Gson fills one row of a coupon history with this class: the coupon's code, amounts, validity
 * window, store, model and the invoice it was used on, all as raw strings.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model;

import com.google.gson.annotations.SerializedName;

public class CouponHistroyItem {

	/**
	 * Amount and discount_amount stay strings, so callers must parse them before doing any
	 * arithmetic. An absent key leaves the field null.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("coupon_code")
	private String couponCode;

	@SerializedName("coupon_status")
	private String couponStatus;

	/**
	 * All date fields stay unparsed strings in whatever format the server sends. Comparing or
	 * formatting them is left to callers.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("discount_amount")
	private String discountAmount;

	@SerializedName("end_date")
	private String endDate;

	@SerializedName("model_name")
	private String modelName;

	@SerializedName("start_date")
	private String startDate;

	@SerializedName("store_name")
	private String storeName;

	/**
	 * The used_invoice_* fields pair with used_invoice_no below. Each is null whenever its key is
	 * missing from the row.
	 */
	@SerializedName("used_invoice_date")
	private String usedInvoiceDate;

	@SerializedName("used_invoice_no")
	private String usedInvoiceNo;

	/**
	 * Every accessor returns the stored reference as is, so a missing key reaches the UI as null.
	 */
	public String getAmount(){
		return amount;
	}

	public String getCouponCode(){
		return couponCode;
	}

	public String getCouponStatus(){
		return couponStatus;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getDiscountAmount(){
		return discountAmount;
	}

	public String getEndDate(){
		return endDate;
	}

	public String getModelName(){
		return modelName;
	}

	public String getStartDate(){
		return startDate;
	}

	public String getStoreName(){
		return storeName;
	}

	public String getUsedInvoiceDate(){
		return usedInvoiceDate;
	}

	public String getUsedInvoiceNo(){
		return usedInvoiceNo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public void setCouponStatus(String couponStatus) {
		this.couponStatus = couponStatus;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDiscountAmount(String discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setUsedInvoiceDate(String usedInvoiceDate) {
		this.usedInvoiceDate = usedInvoiceDate;
	}

	public void setUsedInvoiceNo(String usedInvoiceNo) {
		this.usedInvoiceNo = usedInvoiceNo;
	}

	@Override
 	public String toString(){
		// The string lists ten of the eleven fields in an order unlike the declarations; amount
		// does not appear in it.
		return 
			"CouponHistroyItem{" + 
			"end_date = '" + endDate + '\'' + 
			",coupon_code = '" + couponCode + '\'' + 
			",model_name = '" + modelName + '\'' + 
			",discount_amount = '" + discountAmount + '\'' +
			",used_invoice_no = '" + usedInvoiceNo + '\'' + 
			",store_name = '" + storeName + '\'' + 
			",used_invoice_date = '" + usedInvoiceDate + '\'' +
			",created_at = '" + createdAt + '\'' + 
			",start_date = '" + startDate + '\'' + 
			",coupon_status = '" + couponStatus + '\'' + 
			"}";
		}
}
