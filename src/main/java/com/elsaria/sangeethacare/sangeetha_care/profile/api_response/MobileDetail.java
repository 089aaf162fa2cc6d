package com.elsaria.sangeethacare.sangeetha_care.profile.api_response;

import com.google.gson.annotations.SerializedName;

/**
 * One alternate mobile number of the customer; status "1" once its OTP has been checked.
 */
public class MobileDetail {

    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("status")
    private String status;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getStatus() {
        return status;
    }
}
