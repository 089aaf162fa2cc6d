/*
 * Mirrors an invoice and customer record whose JSON keys are capitalised, binding them through
 * Gson @SerializedName to fields with Java-style names. Amounts are ints, the IMEI is a
 * BigInteger, and dates, names and contact details are strings. No field carries @Expose, so a
 * Gson instance limited to exposed fields would read and write none of them. The implicit
 * no-argument constructor lets Gson create instances before filling the fields.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class AssuredBuyBackPojo {

	@SerializedName("InvoiceNumber")
	private String invoiceNumber;

	@SerializedName("otherItems")
	private String otherItems;

	/**
	 * Declared int, so a missing key leaves 0. A JSON value with a fractional part, such as
	 * 1999.50, makes Gson throw rather than truncate. The same holds for the other int amounts.
	 */
	@SerializedName("InvoiceValueWithoutGST")
	private int invoiceValueWithoutGST;

	@SerializedName("CustomerNumber")
	private String customerNumber;

	@SerializedName("CustomerEmail")
	private String customerEmail;

	@SerializedName("InvoiceDate")
	private String invoiceDate;

	@SerializedName("CustomerDOB")
	private String customerDOB;

	@SerializedName("CashbackValue")
	private int cashbackValue;

	/**
	 * This int and the String ABProduct both start with AB, so their accessors differ only by the
	 * Value suffix: getABProductValue versus getABProduct.
	 */
	@SerializedName("ABProductValue")
	private int ABProductValue;

	/**
	 * A 15-digit value such as 123456789012345 exceeds the int maximum of 2147483647, and
	 * BigInteger holds it exactly. As a number, though, it keeps no leading zero that a string
	 * form would.
	 */
	@SerializedName("IMEINumber")
	private BigInteger imeiNumber;

	@SerializedName("CustomerAnniversaryDate")
	private String customerAnniversaryDate;

	@SerializedName("Gender")
	private String gender;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("NetInvoiceValue")
	private int netInvoiceValue;

	/**
	 * The field and the JSON key share the all-caps name VATGST, which gives the accessors the
	 * names getVATGST and setVATGST.
	 */
	@SerializedName("VATGST")
	private int VATGST;

	@SerializedName("Brand")
	private String brand;

	@SerializedName("ModelName")
	private String modelName;

	@SerializedName("ABProduct")
	private String ABProduct;

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public String getOtherItems() {
		return otherItems;
	}

	public void setOtherItems(String otherItems) {
		this.otherItems = otherItems;
	}

	public int getInvoiceValueWithoutGST() {
		return invoiceValueWithoutGST;
	}

	public void setInvoiceValueWithoutGST(int invoiceValueWithoutGST) {
		this.invoiceValueWithoutGST = invoiceValueWithoutGST;
	}

	public String getCustomerNumber() {
		return customerNumber;
	}

	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	public String getCustomerEmail() {
		return customerEmail;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	public String getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public String getCustomerDOB() {
		return customerDOB;
	}

	public void setCustomerDOB(String customerDOB) {
		this.customerDOB = customerDOB;
	}

	public int getCashbackValue() {
		return cashbackValue;
	}

	public void setCashbackValue(int cashbackValue) {
		this.cashbackValue = cashbackValue;
	}

	public int getABProductValue() {
		return ABProductValue;
	}

	public void setABProductValue(int ABProductValue) {
		this.ABProductValue = ABProductValue;
	}

	/**
	 * Returns the BigInteger as read; a caller who needs the digits as text gets them from
	 * toString, which yields no leading zeros.
	 */
	public BigInteger getImeiNumber() {
		return imeiNumber;
	}

	public void setImeiNumber(BigInteger imeiNumber) {
		this.imeiNumber = imeiNumber;
	}

	public String getCustomerAnniversaryDate() {
		return customerAnniversaryDate;
	}

	public void setCustomerAnniversaryDate(String customerAnniversaryDate) {
		this.customerAnniversaryDate = customerAnniversaryDate;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public int getNetInvoiceValue() {
		return netInvoiceValue;
	}

	public void setNetInvoiceValue(int netInvoiceValue) {
		this.netInvoiceValue = netInvoiceValue;
	}

	public int getVATGST() {
		return VATGST;
	}

	public void setVATGST(int VATGST) {
		this.VATGST = VATGST;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getABProduct() {
		return ABProduct;
	}

	/**
	 * The parameter aBProduct differs from the field ABProduct only in the case of its first
	 * letter, which Java treats as a separate name.
	 */
	public void setABProduct(String aBProduct) {
		this.ABProduct = aBProduct;
	}
}
