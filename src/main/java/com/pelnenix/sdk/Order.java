/*
 * Holds the parameters of one payment request as a mutable bean whose setters return the same
 * instance, so a request can be built in one chained expression. Nothing is checked or converted
 * on the way in or out: each getter returns exactly what its setter stored. Until set, String
 * fields are null and numeric fields are 0. Its field names match, by wording, the keys declared
 * in PaymentResponseConstants.
 */
package com.pelnenix.sdk;

public class Order {

    /**
     * Stored and returned as given; nothing in this class hides, copies or clears it.
     */
    private String diaSecret;
    private String customerMobileNo;
    private String udfField4;
    private String udfField3;
    private String customerId;
    private String payModeOnLandingPage;
    private String customerEmail;
    private String customerAddressPin;
    private String productCode;
    /**
     * Kept as a whole number in a long. The setter stores the value unchanged, so any conversion
     * into paise must be done by the caller before passing it in.
     */
    private long AmountInPaise;
    private String uniqueMerchantTxnId;
    private String merchantUrl;
    private String udfField2;
    private String udfField1;
    private String merchantAccessCode;
    /**
     * These int fields read as 0 until their setters run, so an unset value cannot be told apart
     * from an explicit 0.
     */
    private int transactionType;
    private int merchantId;
    private int navigationMode;
    private String customerAddress;
    private String diaSecretType;
    private int sequenceId;
    private int requestAgent;


    public String getCustomerMobileNo() {
        return customerMobileNo;
    }

    /**
     * Returning this lets calls chain, e.g. new
     * Order().setCustomerMobileNo(m).setCustomerEmail(e), with every call changing the same
     * object.
     */
    public Order setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
        return this;
    }

    public String getUdfField4() {
        return udfField4;
    }

    public Order setUdfField4(String udfField4) {
        this.udfField4 = udfField4;
        return this;
    }

    public String getUdfField3() {
        return udfField3;
    }

    public Order setUdfField3(String udfField3) {
        this.udfField3 = udfField3;
        return this;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Order setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public String getPayModeOnLandingPage() {
        return payModeOnLandingPage;
    }

    public Order setPayModeOnLandingPage(String payModeOnLandingPage) {
        this.payModeOnLandingPage = payModeOnLandingPage;
        return this;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public Order setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
        return this;
    }

    public String getCustomerAddressPin() {
        return customerAddressPin;
    }

    public Order setCustomerAddressPin(String customerAddressPin) {
        this.customerAddressPin = customerAddressPin;
        return this;
    }

    public String getProductCode() {
        return productCode;
    }

    public Order setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public long getAmountInPaise() {
        return AmountInPaise;

    }

    /**
     * The parameter name differs in case from the field, so the assignment needs no this
     * qualifier; AmountInPaise is still the instance field.
     */
    public Order setAmountInPaise(long amountInPaise) {
        AmountInPaise = amountInPaise;
        return this;
    }

    public String getUniqueMerchantTxnId() {
        return uniqueMerchantTxnId;
    }

    public Order setUniqueMerchantTxnId(String uniqueMerchantTxnId) {
        this.uniqueMerchantTxnId = uniqueMerchantTxnId;
        return this;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public Order setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
        return this;
    }

    public String getUdfField2() {
        return udfField2;
    }

    public Order setUdfField2(String udfField2) {
        this.udfField2 = udfField2;
        return this;
    }

    public String getUdfField1() {
        return udfField1;
    }

    public Order setUdfField1(String udfField1) {
        this.udfField1 = udfField1;
        return this;
    }

    public String getMerchantAccessCode() {
        return merchantAccessCode;
    }

    public Order setMerchantAccessCode(String merchantAccessCode) {
        this.merchantAccessCode = merchantAccessCode;
        return this;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public Order setTransactionType(int transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public Order setMerchantId(int merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public int getNavigationMode() {
        return navigationMode;
    }

    public Order setNavigationMode(int navigationMode) {
        this.navigationMode = navigationMode;
        return this;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public Order setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
        return this;
    }

    public String getDiaSecretType() {
        return diaSecretType;
    }

    public Order setDiaSecretType(String diaSecretType) {
        this.diaSecretType = diaSecretType;
        return this;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public Order setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
        return this;
    }

    public int getRequestAgent() {
        return requestAgent;
    }

    public Order setRequestAgent(int requestAgent) {
        this.requestAgent = requestAgent;
        return this;
    }


    public String getDiaSecret() {
        return diaSecret;
    }

    /**
     * Like the other setters, it overwrites any earlier value and returns this for chaining.
     */
    public Order setDiaSecret(String diaSecret) {
        this.diaSecret = diaSecret;
        return this;
    }
}
