/*
 * Holds the signed-in customer's fields as Gson fills them from the JSON keys named in each
 * annotation. The getters only read them back; nothing here sets or checks a value, and any key
 * missing from the JSON leaves its field null.
 */
package com.elsaria.sangeethacare.login;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in customer, as the login calls return it; saved as JSON in AppPreference.
 */
public class LoginData {

    @SerializedName("registration_id")
    private String registrationId;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("customer_number")
    private String customerNumber;

    @SerializedName("customer_email")
    private String customerEmail;

    /**
     * Kept as the raw string the answer carries; no date parsing or format check happens here.
     */
    @SerializedName("customer_dob")
    private String customerDOB;

    @SerializedName("customer_anniversary_date")
    private String customerAnniversaryDate;

    public String getRegistrationId() {
        return registrationId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerDOB() {
        return customerDOB;
    }

    public String getCustomerAnniversaryDate() {
        return customerAnniversaryDate;
    }
}
