/*
 * Gson-mapped envelope holding a Boolean status, a message and one nested ProfileData object read
 * from the "profileData" key. The nested object is deserialized by the same field-by-field rules
 * as this class.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.api_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileDetailsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is null when the key is absent or sent as JSON null.
     */
    @SerializedName("profileData")
    @Expose
    private ProfileData profileData;

    public String getMessage() {
        return message;
    }

    public ProfileData getProfileData() {
        return profileData;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProfileData(ProfileData profileData) {
        this.profileData = profileData;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
