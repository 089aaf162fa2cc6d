/*
 * Holds the reply to a contact sync check: Gson fills the three private fields from the JSON keys
 * named in the annotations, and callers read them through the getters. A key missing from the JSON
 * leaves its field at the Java default, so the count is 0, the message null and the status false.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model;

import com.google.gson.annotations.SerializedName;

public class CheckSyncContactResponse {
    @SerializedName("contact_count")
    private int contactCount;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private boolean status;
    public int getContactCount() {
        return contactCount;
    }
    public String getMessage() {
        return message;
    }
    public boolean isStatus() {
        return status;
    }
    public void setContactCount(int contactCount) {
        this.contactCount = contactCount;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus(boolean status) {
        this.status = status;
    }
    /**
     * Builds a debug string labelled with the JSON key names, with every value, including the
     * count and the flag, wrapped in single quotes.
     */
    @Override
    public String toString() {
        return 
                "CheckSyncContactResponse{" + 
                        "contact_count = '" + contactCount + '\'' + 
                        ",message = '" + message + '\'' + 
                        ",status = '" + status + '\'' + 
                        "}";
    }
}
