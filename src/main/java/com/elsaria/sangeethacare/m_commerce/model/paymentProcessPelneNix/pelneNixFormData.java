/*
 * Holds the form fields found under formData, each bound by Gson to a JSON key with the ppc_
 * prefix: merchant and transaction settings, an amount, customer billing details and shipping
 * details. Thirty-one fields are strings and one, the amount, is a long. The Parcel constructor
 * and writeToParcel move the same thirty-two values in the same order. Adding, removing or
 * reordering a field means changing both at the same position, or every later value is read into
 * the wrong field.
 */
package com.elsaria.sangeethacare.m_commerce.model.paymentProcessPelneNix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class pelneNixFormData implements Parcelable {

    /**
     * The Java names shorten the JSON keys. Renaming a Java field leaves the JSON binding
     * unchanged as long as its SerializedName value stays the same, while toString prints the Java
     * names.
     */
    @SerializedName("ppc_MerchantID")
    private String pMerchantID;

    /**
     * Gson reads this key as a whole number. A JSON value with a nonzero fractional part cannot be
     * stored in this long, so parsing fails, and a missing key leaves the field at 0.
     */
    @SerializedName("ppc_Amount")
    private long pAmount;

    @SerializedName("ppc_MerchantAccessCode")
    private String pMerchantAccessCode;

    @SerializedName("ppc_UniqueMerchantTxnID")
    private String pUniqueTranscationId;

    @SerializedName("ppc_NavigationMode")
    private String pNavigationMode;

    /**
     * ppc_DIA_SECRET and ppc_DIA_SECRET_TYPE are plain strings here. They are parceled and
     * included in the toString output just like every other field.
     */
    @SerializedName("ppc_DIA_SECRET")
    private String pDIASecret;

    @SerializedName("ppc_DIA_SECRET_TYPE")
    private String pDIASecretType;

    @SerializedName("ppc_TransactionType")
    private String pTransactionType;

    @SerializedName("ppc_MerchantReturnURL")
    private String pMerchantReturnURL;

    @SerializedName("ppc_Product_Code")
    private String pProductCode;

    @SerializedName("ppc_PayModeOnLandingPage")
    private String pPayModeLandingPage;

    /**
     * The customer contact, billing name and billing address fields run from here to
     * ppc_CustomerAddressPIN. The shipping block that follows mirrors them with its own keys, and
     * this class never copies billing and shipping values into one another.
     */
    @SerializedName("ppc_CustomerEmail")
    private String pCustomerEmail;

    @SerializedName("ppc_CustomerMobile")
    private String pCustomerMobile;

    @SerializedName("ppc_CurrencyCode")
    private String pCurrencyCode;

    @SerializedName("ppc_MerchantProductInfo")
    private String pMerchantInfo;

    @SerializedName("ppc_CustomerFirstName")
    private String pCustomerFirstName;

    @SerializedName("ppc_CustomerLastName")
    private String pCustomerLastName;

    @SerializedName("ppc_CustomerAddress1")
    private String pCustomerAddress1;

    @SerializedName("ppc_CustomerAddress2")
    private String pCustomerAddress2;

    @SerializedName("ppc_CustomerCity")
    private String pCustomerCity;

    @SerializedName("ppc_CustomerState")
    private String pCustomerState;

    @SerializedName("ppc_CustomerCountry")
    private String pCustomerCountry;

    @SerializedName("ppc_CustomerAddressPIN")
    private String pCustomerAddressPIN;

    /**
     * Shipping fields use ppc_Shipping keys, but their Java names follow two patterns:
     * pCustomerShip for name, address, city, state and country, and pShip for zip code and phone
     * number. The getters and setters use the same names.
     */
    @SerializedName("ppc_ShippingFirstName")
    private String pCustomerShipFirstName;

    @SerializedName("ppc_ShippingLastName")
    private String pCustomerShipLastName;

    @SerializedName("ppc_ShippingAddress1")
    private String pCustomerShipAddress1;

    @SerializedName("ppc_ShippingAddress2")
    private String pCustomerShipAddress2;

    @SerializedName("ppc_ShippingCity")
    private String pCustomerShipCity;

    @SerializedName("ppc_ShippingState")
    private String pCustomerShipState;

    @SerializedName("ppc_ShippingCountry")
    private String pCustomerShipCountry;

    @SerializedName("ppc_ShippingZipCode")
    private String pShipZipCode;

    @SerializedName("ppc_ShippingPhoneNumber")
    private String pShipPhoneNumber;

    /**
     * Rebuilds an instance from a Parcel by reading one value per field. The amount is the second
     * value and the only one read with readLong, so it sits between the merchant ID and the access
     * code in both directions. A string written as null reads back as null, so JSON keys that were
     * absent survive a round trip.
     */
    protected pelneNixFormData(Parcel in) {
        pMerchantID = in.readString();
        pAmount = in.readLong();
        pMerchantAccessCode = in.readString();
        pUniqueTranscationId = in.readString();
        pNavigationMode = in.readString();
        pDIASecret = in.readString();
        pDIASecretType = in.readString();
        pTransactionType = in.readString();
        pMerchantReturnURL = in.readString();
        pProductCode = in.readString();
        pPayModeLandingPage = in.readString();
        pCustomerEmail = in.readString();
        pCustomerMobile = in.readString();
        pCurrencyCode = in.readString();
        pMerchantInfo = in.readString();
        pCustomerFirstName = in.readString();
        pCustomerLastName = in.readString();
        pCustomerAddress1 = in.readString();
        pCustomerAddress2 = in.readString();
        pCustomerCity = in.readString();
        pCustomerState = in.readString();
        pCustomerCountry = in.readString();
        pCustomerAddressPIN = in.readString();
        pCustomerShipFirstName = in.readString();
        pCustomerShipLastName = in.readString();
        pCustomerShipAddress1 = in.readString();
        pCustomerShipAddress2 = in.readString();
        pCustomerShipCity = in.readString();
        pCustomerShipState = in.readString();
        pCustomerShipCountry = in.readString();
        pShipZipCode = in.readString();
        pShipPhoneNumber = in.readString();
    }

    /**
     * Android finds this field by reflection, so it must stay public, static and named CREATOR.
     * createFromParcel hands the Parcel to the protected constructor, and newArray serves typed
     * array creation.
     */
    public static final Creator<pelneNixFormData> CREATOR = new Creator<pelneNixFormData>() {
        @Override
        public pelneNixFormData createFromParcel(Parcel in) {
            return new pelneNixFormData(in);
        }

        @Override
        public pelneNixFormData[] newArray(int size) {
            return new pelneNixFormData[size];
        }
    };

    /**
     * Getters return the stored values directly, with no defaulting. A key missing from the JSON
     * gives null from every string getter and 0 from getpAmount.
     */
    public long getpAmount() {
        return pAmount;
    }

    public String getpCurrencyCode() {
        return pCurrencyCode;
    }

    /**
     * The billing postal code from ppc_CustomerAddressPIN is kept as a String, so its text,
     * including any leading zeros, stays as received.
     */
    public String getpCustomerAddress1() {
        return pCustomerAddress1;
    }

    public String getpCustomerAddress2() {
        return pCustomerAddress2;
    }

    public String getpCustomerAddressPIN() {
        return pCustomerAddressPIN;
    }

    public String getpCustomerCity() {
        return pCustomerCity;
    }

    public String getpCustomerCountry() {
        return pCustomerCountry;
    }

    public String getpCustomerEmail() {
        return pCustomerEmail;
    }

    public String getpCustomerFirstName() {
        return pCustomerFirstName;
    }

    public String getpCustomerLastName() {
        return pCustomerLastName;
    }

    public String getpCustomerMobile() {
        return pCustomerMobile;
    }

    /**
     * Shipping getters read only the shipping fields. Nothing here falls back to a billing value
     * when a shipping value is null.
     */
    public String getpCustomerShipAddress1() {
        return pCustomerShipAddress1;
    }

    public String getpCustomerShipAddress2() {
        return pCustomerShipAddress2;
    }

    public String getpCustomerShipCity() {
        return pCustomerShipCity;
    }

    public String getpCustomerShipCountry() {
        return pCustomerShipCountry;
    }

    public String getpCustomerShipFirstName() {
        return pCustomerShipFirstName;
    }

    public String getpCustomerShipLastName() {
        return pCustomerShipLastName;
    }

    public String getpCustomerShipState() {
        return pCustomerShipState;
    }

    public String getpCustomerState() {
        return pCustomerState;
    }

    /**
     * Both values are returned unchanged; this class does not interpret either one.
     */
    public String getpDIASecret() {
        return pDIASecret;
    }

    public String getpDIASecretType() {
        return pDIASecretType;
    }

    public String getpMerchantAccessCode() {
        return pMerchantAccessCode;
    }

    /**
     * Merchant values come from ppc_MerchantID, ppc_MerchantAccessCode and
     * ppc_MerchantProductInfo. Note that getpMerchantInfo returns the value of the ProductInfo
     * key.
     */
    public String getpMerchantID() {
        return pMerchantID;
    }

    public String getpMerchantInfo() {
        return pMerchantInfo;
    }

    /**
     * The return URL is returned as a raw string; no URL parsing or checking happens here.
     */
    public String getpMerchantReturnURL() {
        return pMerchantReturnURL;
    }

    public String getpNavigationMode() {
        return pNavigationMode;
    }

    public String getpPayModeLandingPage() {
        return pPayModeLandingPage;
    }

    public String getpProductCode() {
        return pProductCode;
    }

    public String getpShipPhoneNumber() {
        return pShipPhoneNumber;
    }

    public String getpShipZipCode() {
        return pShipZipCode;
    }

    public String getpTransactionType() {
        return pTransactionType;
    }

    /**
     * Returns the value bound to ppc_UniqueMerchantTxnID. When tracing it back to the JSON, search
     * for that key rather than for the method name.
     */
    public String getpUniqueTranscationId() {
        return pUniqueTranscationId;
    }

    /**
     * Each setter replaces one field with no validation, and every string setter accepts null,
     * which survives parceling. Setting a value after the object was written to a Parcel does not
     * change what was written.
     */
    public void setpAmount(long pAmount) {
        this.pAmount = pAmount;
    }

    public void setpCurrencyCode(String pCurrencyCode) {
        this.pCurrencyCode = pCurrencyCode;
    }

    /**
     * Billing address setters change only the billing fields. A caller that wants shipping to
     * match must also call the pCustomerShip setters.
     */
    public void setpCustomerAddress1(String pCustomerAddress1) {
        this.pCustomerAddress1 = pCustomerAddress1;
    }

    public void setpCustomerAddress2(String pCustomerAddress2) {
        this.pCustomerAddress2 = pCustomerAddress2;
    }

    public void setpCustomerAddressPIN(String pCustomerAddressPIN) {
        this.pCustomerAddressPIN = pCustomerAddressPIN;
    }

    public void setpCustomerCity(String pCustomerCity) {
        this.pCustomerCity = pCustomerCity;
    }

    public void setpCustomerCountry(String pCustomerCountry) {
        this.pCustomerCountry = pCustomerCountry;
    }

    public void setpCustomerEmail(String pCustomerEmail) {
        this.pCustomerEmail = pCustomerEmail;
    }

    public void setpCustomerFirstName(String pCustomerFirstName) {
        this.pCustomerFirstName = pCustomerFirstName;
    }

    public void setpCustomerLastName(String pCustomerLastName) {
        this.pCustomerLastName = pCustomerLastName;
    }

    public void setpCustomerMobile(String pCustomerMobile) {
        this.pCustomerMobile = pCustomerMobile;
    }

    /**
     * Shipping setters; setpShipZipCode and setpShipPhoneNumber further down belong to the same
     * group despite their shorter pShip prefix.
     */
    public void setpCustomerShipAddress1(String pCustomerShipAddress1) {
        this.pCustomerShipAddress1 = pCustomerShipAddress1;
    }

    public void setpCustomerShipAddress2(String pCustomerShipAddress2) {
        this.pCustomerShipAddress2 = pCustomerShipAddress2;
    }

    public void setpCustomerShipCity(String pCustomerShipCity) {
        this.pCustomerShipCity = pCustomerShipCity;
    }

    public void setpCustomerShipCountry(String pCustomerShipCountry) {
        this.pCustomerShipCountry = pCustomerShipCountry;
    }

    public void setpCustomerShipFirstName(String pCustomerShipFirstName) {
        this.pCustomerShipFirstName = pCustomerShipFirstName;
    }

    public void setpCustomerShipLastName(String pCustomerShipLastName) {
        this.pCustomerShipLastName = pCustomerShipLastName;
    }

    public void setpCustomerShipState(String pCustomerShipState) {
        this.pCustomerShipState = pCustomerShipState;
    }

    public void setpCustomerState(String pCustomerState) {
        this.pCustomerState = pCustomerState;
    }

    /**
     * Stores the given strings as they are. Both then appear in full in the toString output and in
     * the Parcel.
     */
    public void setpDIASecret(String pDIASecret) {
        this.pDIASecret = pDIASecret;
    }

    public void setpDIASecretType(String pDIASecretType) {
        this.pDIASecretType = pDIASecretType;
    }

    public void setpMerchantAccessCode(String pMerchantAccessCode) {
        this.pMerchantAccessCode = pMerchantAccessCode;
    }

    public void setpMerchantID(String pMerchantID) {
        this.pMerchantID = pMerchantID;
    }

    public void setpMerchantInfo(String pMerchantInfo) {
        this.pMerchantInfo = pMerchantInfo;
    }

    public void setpMerchantReturnURL(String pMerchantReturnURL) {
        this.pMerchantReturnURL = pMerchantReturnURL;
    }

    public void setpNavigationMode(String pNavigationMode) {
        this.pNavigationMode = pNavigationMode;
    }

    public void setpPayModeLandingPage(String pPayModeLandingPage) {
        this.pPayModeLandingPage = pPayModeLandingPage;
    }

    public void setpProductCode(String pProductCode) {
        this.pProductCode = pProductCode;
    }

    public void setpShipPhoneNumber(String pShipPhoneNumber) {
        this.pShipPhoneNumber = pShipPhoneNumber;
    }

    public void setpShipZipCode(String pShipZipCode) {
        this.pShipZipCode = pShipZipCode;
    }

    public void setpTransactionType(String pTransactionType) {
        this.pTransactionType = pTransactionType;
    }

    /**
     * Writes the field serialized as ppc_UniqueMerchantTxnID. A value set here is what Gson emits
     * under that key if the object is serialized.
     */
    public void setpUniqueTranscationId(String pUniqueTranscationId) {
        this.pUniqueTranscationId = pUniqueTranscationId;
    }

    /**
     * Builds a one-line dump of all thirty-two fields in declaration order, using the Java names
     * rather than the JSON keys. Null strings print as null, and the amount appears inside quotes
     * like the strings.
     */
    @Override
    public String toString() {
        return "pelneNixFormData{" +
                "pMerchantID='" + pMerchantID + '\'' +
                ", pAmount='" + pAmount + '\'' +
                ", pMerchantAccessCode='" + pMerchantAccessCode + '\'' +
                ", pUniqueTranscationId='" + pUniqueTranscationId + '\'' +
                ", pNavigationMode='" + pNavigationMode + '\'' +
                ", pDIASecret='" + pDIASecret + '\'' +
                ", pDIASecretType='" + pDIASecretType + '\'' +
                ", pTransactionType='" + pTransactionType + '\'' +
                ", pMerchantReturnURL='" + pMerchantReturnURL + '\'' +
                ", pProductCode='" + pProductCode + '\'' +
                ", pPayModeLandingPage='" + pPayModeLandingPage + '\'' +
                ", pCustomerEmail='" + pCustomerEmail + '\'' +
                ", pCustomerMobile='" + pCustomerMobile + '\'' +
                ", pCurrencyCode='" + pCurrencyCode + '\'' +
                ", pMerchantInfo='" + pMerchantInfo + '\'' +
                ", pCustomerFirstName='" + pCustomerFirstName + '\'' +
                ", pCustomerLastName='" + pCustomerLastName + '\'' +
                ", pCustomerAddress1='" + pCustomerAddress1 + '\'' +
                ", pCustomerAddress2='" + pCustomerAddress2 + '\'' +
                ", pCustomerCity='" + pCustomerCity + '\'' +
                ", pCustomerState='" + pCustomerState + '\'' +
                ", pCustomerCountry='" + pCustomerCountry + '\'' +
                ", pCustomerAddressPIN='" + pCustomerAddressPIN + '\'' +
                ", pCustomerShipFirstName='" + pCustomerShipFirstName + '\'' +
                ", pCustomerShipLastName='" + pCustomerShipLastName + '\'' +
                ", pCustomerShipAddress1='" + pCustomerShipAddress1 + '\'' +
                ", pCustomerShipAddress2='" + pCustomerShipAddress2 + '\'' +
                ", pCustomerShipCity='" + pCustomerShipCity + '\'' +
                ", pCustomerShipState='" + pCustomerShipState + '\'' +
                ", pCustomerShipCountry='" + pCustomerShipCountry + '\'' +
                ", pShipZipCode='" + pShipZipCode + '\'' +
                ", pShipPhoneNumber='" + pShipPhoneNumber + '\'' +
                '}';
    }

    /**
     * Writes the thirty-two values in the order the Parcel constructor reads them. The amount goes
     * second with writeLong and must stay matched with readLong there. The flags argument is not
     * used because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pMerchantID);
        dest.writeLong(pAmount);
        dest.writeString(pMerchantAccessCode);
        dest.writeString(pUniqueTranscationId);
        dest.writeString(pNavigationMode);
        dest.writeString(pDIASecret);
        dest.writeString(pDIASecretType);
        dest.writeString(pTransactionType);
        dest.writeString(pMerchantReturnURL);
        dest.writeString(pProductCode);
        dest.writeString(pPayModeLandingPage);
        dest.writeString(pCustomerEmail);
        dest.writeString(pCustomerMobile);
        dest.writeString(pCurrencyCode);
        dest.writeString(pMerchantInfo);
        dest.writeString(pCustomerFirstName);
        dest.writeString(pCustomerLastName);
        dest.writeString(pCustomerAddress1);
        dest.writeString(pCustomerAddress2);
        dest.writeString(pCustomerCity);
        dest.writeString(pCustomerState);
        dest.writeString(pCustomerCountry);
        dest.writeString(pCustomerAddressPIN);
        dest.writeString(pCustomerShipFirstName);
        dest.writeString(pCustomerShipLastName);
        dest.writeString(pCustomerShipAddress1);
        dest.writeString(pCustomerShipAddress2);
        dest.writeString(pCustomerShipCity);
        dest.writeString(pCustomerShipState);
        dest.writeString(pCustomerShipCountry);
        dest.writeString(pShipZipCode);
        dest.writeString(pShipPhoneNumber);
    }

    /**
     * Returns 0 because no field is a file descriptor, so the Parcel needs no special content
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
