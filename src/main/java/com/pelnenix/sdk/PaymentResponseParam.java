/*
 * Holds one set of payment values as a plain mutable bean: each private field has a getter that
 * returns it unchanged and a setter that stores its argument and returns the same object, so
 * setters can be chained in one expression. No setter validates or converts its input, and none
 * touches another field, so fields can be set in any order. A field that is never set keeps the
 * Java default: null for the strings and 0 for the int and long fields. The fields line up with
 * the request keys in PinePGConfig.PaymentParamsConstants, from the amount and customer details to
 * the four udf fields.
 */
package com.pelnenix.sdk;

public class PaymentResponseParam {
	/**
	 * Stored as a long, unlike the int identifiers below, and named with a leading capital, so its
	 * setter assigns it without a this. prefix.
	 */
	private long AmountInPaise;
	private String customerAddress;
	private String customerAddressPin;
	private String customerEmail;
	private String customerId;
	private String customerMobileNo;
	/**
	 * Kept as a plain String beside its companion diaSecretType; getDiaSecret hands back the same
	 * reference, with no masking.
	 */
	private String diaSecret;
	private String diaSecretType;
	private String merchantAccessCode;
	private int merchantId;
	private String merchantUrl;
	private int navigationMode;
	private String payModeOnLandingPage;
	private String productCode;
	private int requestAgent;
	private int sequenceId;
	private int transactionType;
	private String udfField1;
	private String udfField2;
	private String udfField3;
	private String udfField4;
	/**
	 * A long like the amount, so values beyond the int range fit here, while merchantId and
	 * sequenceId are limited to int.
	 */
	private long uniqueMerchantTxnId;

	public long getAmountInPaise() {
		return AmountInPaise;
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public String getCustomerAddressPin() {
		return customerAddressPin;
	}

	public String getCustomerEmail() {
		return customerEmail;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerMobileNo() {
		return customerMobileNo;
	}

	public String getDiaSecret() {
		return diaSecret;
	}

	public String getDiaSecretType() {
		return diaSecretType;
	}

	public String getMerchantAccessCode() {
		return merchantAccessCode;
	}

	public int getMerchantId() {
		return merchantId;
	}

	public String getMerchantUrl() {
		return merchantUrl;
	}

	public int getNavigationMode() {
		return navigationMode;
	}

	public String getPayModeOnLandingPage() {
		return payModeOnLandingPage;
	}

	public String getProductCode() {
		return productCode;
	}

	public int getRequestAgent() {
		return requestAgent;
	}

	public int getSequenceId() {
		return sequenceId;
	}

	public int getTransactionType() {
		return transactionType;
	}

	public String getUdfField1() {
		return udfField1;
	}

	public String getUdfField2() {
		return udfField2;
	}

	public String getUdfField3() {
		return udfField3;
	}

	public String getUdfField4() {
		return udfField4;
	}

	public long getUniqueMerchantTxnId() {
		return uniqueMerchantTxnId;
	}

	/**
	 * The field starts with a capital, so amountInPaise and AmountInPaise are different names and
	 * the bare assignment reaches the field; zero or negative amounts are stored as given.
	 */
	public PaymentResponseParam setAmountInPaise(long amountInPaise) {
		AmountInPaise = amountInPaise;
		return this;
	}

	public PaymentResponseParam setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
		return this;
	}

	public PaymentResponseParam setCustomerAddressPin(String customerAddressPin) {
		this.customerAddressPin = customerAddressPin;
		return this;
	}

	public PaymentResponseParam setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
		return this;
	}

	public PaymentResponseParam setCustomerId(String customerId) {
		this.customerId = customerId;
		return this;
	}

	public PaymentResponseParam setCustomerMobileNo(String customerMobileNo) {
		this.customerMobileNo = customerMobileNo;
		return this;
	}

	public PaymentResponseParam setDiaSecret(String diaSecret) {
		this.diaSecret = diaSecret;
		return this;
	}

	public PaymentResponseParam setDiaSecretType(String diaSecretType) {
		this.diaSecretType = diaSecretType;
		return this;
	}

	public PaymentResponseParam setMerchantAccessCode(String merchantAccessCode) {
		this.merchantAccessCode = merchantAccessCode;
		return this;
	}

	/**
	 * Any int, negative included, is stored as is; the same holds for navigationMode,
	 * requestAgent, sequenceId and transactionType.
	 */
	public PaymentResponseParam setMerchantId(int merchantId) {
		this.merchantId = merchantId;
		return this;
	}

	public PaymentResponseParam setMerchantUrl(String merchantUrl) {
		this.merchantUrl = merchantUrl;
		return this;
	}

	public PaymentResponseParam setNavigationMode(int navigationMode) {
		this.navigationMode = navigationMode;
		return this;
	}

	public PaymentResponseParam setPayModeOnLandingPage(String payModeOnLandingPage) {
		this.payModeOnLandingPage = payModeOnLandingPage;
		return this;
	}

	public PaymentResponseParam setProductCode(String productCode) {
		this.productCode = productCode;
		return this;
	}

	public PaymentResponseParam setRequestAgent(int requestAgent) {
		this.requestAgent = requestAgent;
		return this;
	}

	public PaymentResponseParam setSequenceId(int sequenceId) {
		this.sequenceId = sequenceId;
		return this;
	}

	public PaymentResponseParam setTransactionType(int transactionType) {
		this.transactionType = transactionType;
		return this;
	}

	public PaymentResponseParam setUdfField1(String udfField1) {
		this.udfField1 = udfField1;
		return this;
	}

	public PaymentResponseParam setUdfField2(String udfField2) {
		this.udfField2 = udfField2;
		return this;
	}

	public PaymentResponseParam setUdfField3(String udfField3) {
		this.udfField3 = udfField3;
		return this;
	}

	public PaymentResponseParam setUdfField4(String udfField4) {
		this.udfField4 = udfField4;
		return this;
	}

	/**
	 * Returning this lets a caller end a chained builder expression here and keep the populated
	 * object.
	 */
	public PaymentResponseParam setUniqueMerchantTxnId(long uniqueMerchantTxnId) {
		this.uniqueMerchantTxnId = uniqueMerchantTxnId;
		return this;
	}
}
