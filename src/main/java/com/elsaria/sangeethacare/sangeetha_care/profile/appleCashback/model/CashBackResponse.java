/*
 * Holds the reply to a cashback request: a success flag, a message and a ticket id. Gson fills
 * them from the JSON keys named in the SerializedName annotations, so those annotation values, not
 * the field names, must match the server.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class CashBackResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    @SerializedName("ticket_id")
    private String ticket_id;

    public String getMessage() {
        return message;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints status inside quotes even though it is a boolean, giving for example
        // status='true'.
        return "CashBackResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", ticket_id='" + ticket_id + '\'' +
                '}';
    }
}
