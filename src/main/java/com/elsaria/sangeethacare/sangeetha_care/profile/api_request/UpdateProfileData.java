/*
 * Plain Gson-mapped holder for three customer string values. Each value is serialized under the
 * JSON key given by its @SerializedName. The class has only getters and setters and does no
 * validation, so callers fill it through the setters before handing it to Gson.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.api_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileData {

    /**
     * Dates are kept as raw strings with no format check here, so the text must already be in the
     * form the receiver expects. With Gson's default settings, a field left null is left out of
     * the JSON.
     */
    @SerializedName("customerAnniversaryDate")
    @Expose
    private String customerAnniversaryDate;
    @SerializedName("customerDOB")
    @Expose
    private String customerDOB;
    @SerializedName("customerName")
    @Expose
    private String customerName;

    public String getCustomerAnniversaryDate() {
        return customerAnniversaryDate;
    }

    public String getCustomerDOB() {
        return customerDOB;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerAnniversaryDate(String customerAnniversaryDate) {
        this.customerAnniversaryDate = customerAnniversaryDate;
    }

    public void setCustomerDOB(String customerDOB) {
        this.customerDOB = customerDOB;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
