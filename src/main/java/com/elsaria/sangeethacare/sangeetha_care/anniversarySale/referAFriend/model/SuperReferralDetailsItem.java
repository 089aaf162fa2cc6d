/*
 * Holds one entry from the referral_details array: the referral id, who it was referred to and
 * whether it has been, the coupon code and its status, the start and end dates, the invoice number
 * and date, and a name and mobile under keys with a b_customer prefix. Gson fills each field from
 * the key in its annotation, and the getters and setters only pass values through. Dates and the
 * coupon status stay plain strings exactly as sent, so any parsing or comparison is up to the
 * caller.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model;

import com.google.gson.annotations.SerializedName;

public class SuperReferralDetailsItem {
	@SerializedName("referral_id")
	private String referralId;
	@SerializedName("end_date")
	private String endDate;
	/**
	 * Bound to the key "isrefered" as spelled here; a reply without that key leaves the field
	 * false.
	 */
	@SerializedName("isrefered")
	private boolean isrefered;
	@SerializedName("referedto")
	private String referedto;
	@SerializedName("coupon_code")
	private String couponCode;
	/**
	 * Filled from "start_date" even though the Java name says from, so the field can be renamed
	 * freely as long as the annotation value keeps matching the JSON key.
	 */
	@SerializedName("start_date")
	private String fromDate;
	@SerializedName("b_customer_name")
	private String bCustomerName;
	@SerializedName("coupon_invoice_no")
	private String couponInvoiceNo;
	/**
	 * Kept as the raw string from the server; nothing here checks it against a set of allowed
	 * values.
	 */
	@SerializedName("coupon_code_status")
	private String couponCodeStatus;
	@SerializedName("b_customer_mobile")
	private String bCustomerMobile;
	@SerializedName("coupon_invoice_date")
	private String couponInvoiceDate;


	/**
	 * Accessor names use a capital B, while Gson binds through the field annotation and never
	 * calls these methods.
	 */
	public String getBCustomerMobile(){
		return bCustomerMobile;
	}


	public String getBCustomerName(){
		return bCustomerName;
	}

	public String getCouponCode(){
		return couponCode;
	}

	public String getCouponCodeStatus() {
		return couponCodeStatus;
	}

	public String getCouponInvoiceDate(){
		return couponInvoiceDate;
	}

	public String getCouponInvoiceNo(){
		return couponInvoiceNo;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getReferedto(){
		return referedto;
	}
	public String getReferralId(){
		return referralId;
	}

	public boolean isIsrefered() {
		return isrefered;
	}

	public void setBCustomerMobile(String bCustomerMobile){
		this.bCustomerMobile = bCustomerMobile;
	}

	public void setBCustomerName(String bCustomerName){
		this.bCustomerName = bCustomerName;
	}

	public void setCouponCode(String couponCode){
		this.couponCode = couponCode;
	}

	public void setCouponCodeStatus(String couponCodeStatus) {
		this.couponCodeStatus = couponCodeStatus;
	}

	public void setCouponInvoiceDate(String couponInvoiceDate){
		this.couponInvoiceDate = couponInvoiceDate;
	}

	public void setCouponInvoiceNo(String couponInvoiceNo){
		this.couponInvoiceNo = couponInvoiceNo;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public void setIsrefered(boolean isrefered) {
		this.isrefered = isrefered;
	}

	public void setReferedto(String referedto){
		this.referedto = referedto;
	}
	public void setReferralId(String referralId){
		this.referralId = referralId;
	}

	/**
	 * Labels each value with its JSON key name, except the start date, which appears as from_date.
	 */
	@Override
 	public String toString(){
		return 
			"SuperReferralDetailsItem{" + 
			"referral_id = '" + referralId + '\'' + 
			",end_date = '" + endDate + '\'' + 
			",isrefered = '" + isrefered + '\'' +
			",referedto = '" + referedto + '\'' + 
			",coupon_code = '" + couponCode + '\'' + 
			",from_date = '" + fromDate + '\'' + 
			",b_customer_name = '" + bCustomerName + '\'' + 
			",coupon_invoice_no = '" + couponInvoiceNo + '\'' + 
			",coupon_code_status = '" + couponCodeStatus + '\'' + 
			",b_customer_mobile = '" + bCustomerMobile + '\'' + 
			",coupon_invoice_date = '" + couponInvoiceDate + '\'' + 
			"}";
		}
}
