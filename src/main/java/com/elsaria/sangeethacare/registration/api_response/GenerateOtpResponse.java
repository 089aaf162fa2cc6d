/*
 * Gson maps the OTP generate and resend answers onto these two fields; when the JSON omits a
 * field, status stays false and message stays null.
 */
package com.elsaria.sangeethacare.registration.api_response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the OTP generate and resend calls.
 */
public class GenerateOtpResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
