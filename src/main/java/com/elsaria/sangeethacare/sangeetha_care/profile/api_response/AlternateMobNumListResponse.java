/*
 * Gson-mapped envelope that pairs a Boolean status and a message with a list of MobileDetail
 * entries read from the "mobile_details" key. Gson fills the private fields directly, so the
 * accessors only expose them.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.api_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlternateMobNumListResponse{

        @SerializedName("status")
        @Expose
        private Boolean status;
        @SerializedName("message")
        @Expose
        private String message;
        /**
         * Stays null when the key is missing from the JSON, so callers must check it before
         * iterating. An empty JSON array gives an empty list instead.
         */
        @SerializedName("mobile_details")
        @Expose
        private List<MobileDetail> mobileDetails = null;

        public String getMessage() {
            return message;
        }

        public List<MobileDetail> getMobileDetails() {
            return mobileDetails;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMobileDetails(List<MobileDetail> mobileDetails) {
            this.mobileDetails = mobileDetails;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

    }
