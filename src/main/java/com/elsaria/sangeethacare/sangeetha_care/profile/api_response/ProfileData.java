/*
 * Gson-mapped customer profile that combines identity fields, contact details, verification flags
 * and purchase details such as make, modelNo, imeinumber and the invoice values. Gson reads each
 * JSON key named in @SerializedName straight into the matching private field, so the getters and
 * setters are only the in-code access path and play no part in mapping. Every value is a wrapper
 * or a String, so any key missing from the response leaves its field null.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.api_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileData {


    /**
     * registrationId and customerId are separate values whose keys use different styles, camelCase
     * and "customer_id". Renaming a field keeps the mapping, but changing the annotation string
     * breaks it.
     */
    @SerializedName("registrationId")
    @Expose
    private String registrationId;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Dates arrive as unparsed strings and the class applies no format, so converting them to a
     * date type falls to the caller.
     */
    @SerializedName("customerDOB")
    @Expose
    private String customerDOB;
    @SerializedName("customerAnniversaryDate")
    @Expose
    private String customerAnniversaryDate;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerNumber")
    @Expose
    private String customerNumber;
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;
    /**
     * The JSON key "is_emil_verified" binds to isEmilVerified. The accessors are named
     * getEmilVerified and setEmilVerified, so search for those names, not the key, when tracing
     * uses.
     */
    @SerializedName("is_emil_verified")
    @Expose
    private Boolean isEmilVerified;
    /**
     * These flags are Boolean wrappers, and unboxing a null one into a primitive boolean throws
     * NullPointerException. Test for null, or compare with Boolean.TRUE.
     */
    @SerializedName("isStoreEmployee")
    @Expose
    private Boolean isStoreEmployee;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("modelNo")
    @Expose
    private String modelNo;
    @SerializedName("imeinumber")
    @Expose
    private String imeinumber;
    @SerializedName("invoiceNumber")
    @Expose
    private String invoiceNumber;
    /**
     * invoiceTotal is a String, so arithmetic needs explicit parsing. Parsing an empty or
     * non-numeric value throws NumberFormatException.
     */
    @SerializedName("invoiceTotal")
    @Expose
    private String invoiceTotal;
    /**
     * verification is another Boolean wrapper and follows the same null rule as the other flags.
     */
    @SerializedName("verification")
    @Expose
    private Boolean verification;

    public String getCustomerAnniversaryDate() {
        return customerAnniversaryDate;
    }

    public String getCustomerDOB() {
        return customerDOB;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public Boolean getEmilVerified() {
        return isEmilVerified;
    }

    public String getGender() {
        return gender;
    }

    public String getImeinumber() {
        return imeinumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceTotal() {
        return invoiceTotal;
    }

    public Boolean getIsStoreEmployee() {
        return isStoreEmployee;
    }

    public String getMake() {
        return make;
    }

    public String getModelNo() {
        return modelNo;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public Boolean getVerification() {
        return verification;
    }

    public void setCustomerAnniversaryDate(String customerAnniversaryDate) {
        this.customerAnniversaryDate = customerAnniversaryDate;
    }

    public void setCustomerDOB(String customerDOB) {
        this.customerDOB = customerDOB;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setEmilVerified(Boolean emilVerified) {
        isEmilVerified = emilVerified;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImeinumber(String imeinumber) {
        this.imeinumber = imeinumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceTotal(String invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }

    public void setIsStoreEmployee(Boolean isStoreEmployee) {
        this.isStoreEmployee = isStoreEmployee;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setVerification(Boolean verification) {
        this.verification = verification;
    }



}
