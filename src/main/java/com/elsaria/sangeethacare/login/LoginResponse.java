/*
 * Gson fills the status flag, the message and the nested customer data from the answer's JSON. A
 * missing data key leaves getData null, and a missing status reads as false.
 */
package com.elsaria.sangeethacare.login;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the password and OTP login calls.
 */
public class LoginResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private LoginData data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LoginData getData() {
        return data;
    }
}
