/*
 * Holds one coupon record read by Gson: a code, its status, a validity window given by from and to
 * dates, a model, and the invoice number and date where the coupon was used. All values are
 * Strings, so callers parse or compare the dates themselves.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import com.google.gson.annotations.SerializedName;

public class PpCashItem {

	@SerializedName("coupon_code")
	private String couponCode;

	@SerializedName("coupon_status")
	private String couponStatus;

	/**
	 * fromdate and todate keep their JSON spelling as field names too.
	 */
	@SerializedName("fromdate")
	private String fromdate;

	@SerializedName("model")
	private String model;

	@SerializedName("todate")
	private String todate;

	/**
	 * Keys such as used_invoice map to camelCase fields, and any key absent from the JSON leaves
	 * its field null.
	 */
	@SerializedName("used_invoice")
	private String usedInvoice;

	@SerializedName("used_invoice_date")
	private String usedInvoiceDate;

	public String getCouponCode() {
		return couponCode;
	}

	public String getCouponStatus() {
		return couponStatus;
	}

	public String getFromdate() {
		return fromdate;
	}

	public String getModel() {
		return model;
	}

	public String getTodate() {
		return todate;
	}

	public String getUsedInvoice() {
		return usedInvoice;
	}

	public String getUsedInvoiceDate() {
		return usedInvoiceDate;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public void setCouponStatus(String couponStatus) {
		this.couponStatus = couponStatus;
	}

	public void setFromdate(String fromdate) {
		this.fromdate = fromdate;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setTodate(String todate) {
		this.todate = todate;
	}

	public void setUsedInvoice(String usedInvoice) {
		this.usedInvoice = usedInvoice;
	}

	public void setUsedInvoiceDate(String usedInvoiceDate) {
		this.usedInvoiceDate = usedInvoiceDate;
	}

	/**
	 * Prints values under their JSON keys, with null fields shown as the text null.
	 */
	@Override
	public String toString() {
		return
				"PpCashItem{" +
						"coupon_code = '" + couponCode + '\'' +
						",todate = '" + todate + '\'' +
						",used_invoice_date = '" + usedInvoiceDate + '\'' +
						",model = '" + model + '\'' +
						",used_invoice = '" + usedInvoice + '\'' +
						",fromdate = '" + fromdate + '\'' +
						",coupon_status = '" + couponStatus + '\'' +
						"}";
	}
}
